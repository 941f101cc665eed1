// Stand-in for the language runtime's function value: a Java function and the annotations
// attached to it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.function.Function;

public class FPValue {
    private final Function<Object[], Object> function;
    public Object annotations;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isolated) {
        // Drops type, name and isolated, which Ballerina's FPValue keeps.
        this.function = function;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }
}
