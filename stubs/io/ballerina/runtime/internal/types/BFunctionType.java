// Stand-in for the language runtime's function type; a function value is immutable.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

public class BFunctionType extends BType {
    public BFunctionType(Module module, Parameter[] parameters, Type restType, Type returnType, long flags,
                         String name) {
        // Drops every argument except name, unlike Ballerina.
        super(name, true);
    }
}
