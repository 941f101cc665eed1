// Stand-in for the language runtime's types: one named type, read-only or not.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BType implements Type {
    private final String name;
    private final boolean readOnly;

    public BType(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }
}
