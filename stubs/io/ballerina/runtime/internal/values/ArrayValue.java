// Stand-in for the language runtime's array value.
package io.ballerina.runtime.internal.values;

public class ArrayValue {
    private final Object[] values;

    public ArrayValue(Object[] values) {
        this.values = values;
    }

    public Object getRefValue(long index) {
        // A bad index throws Java's exception here, not Ballerina's error.
        return values[(int) index];
    }
}
