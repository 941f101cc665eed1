package ballerina.cache._3.constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * Type references of the cache module.
 */
public class $_typeref_type_constants {
    /**
     * The module's Error type. Errors are read-only.
     */
    public static final Type $typeRefType$Error = new BType("Error", true);
}
