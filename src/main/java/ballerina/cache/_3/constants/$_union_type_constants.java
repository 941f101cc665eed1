package ballerina.cache._3.constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * Union types of the cache module.
 */
public class $_union_type_constants {
    /**
     * int?, the return type of utcNow's precision default. Its members are immutable values.
     */
    public static final Type $unionType0 = new BType("int?", true);
}
