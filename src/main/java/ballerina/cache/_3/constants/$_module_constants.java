package ballerina.cache._3.constants;

import io.ballerina.runtime.api.Module;

/**
 * Modules the cache module refers to.
 */
public class $_module_constants {
    /**
     * The time module, owner of the utcNow precision default that execute wraps as a function value.
     */
    public static final Module $module0 = new Module("ballerina", "time", "2");
}
