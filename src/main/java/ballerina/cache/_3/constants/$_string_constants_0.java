package ballerina.cache._3.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String constants of the cache module.
 */
public class $_string_constants_0 {
    /**
     * "cache", the name of the Cleanup object's only field.
     */
    public static final BString $bString5 = StringUtils.fromString("cache");
}
