// Stand-in for the language runtime's type descriptor of a map type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

public class TypedescValueImpl {
    private final Type describingType;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    /**
     * Makes an empty map of the described type.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        // initialValues are ignored here; Ballerina fills the map from them.
        return new MapValue(describingType);
    }
}
