// Stand-in for the language runtime's map type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    public BMapType(Type constraint, boolean readOnly) {
        // Ignores constraint, unlike Ballerina.
        super("map", readOnly);
    }
}
