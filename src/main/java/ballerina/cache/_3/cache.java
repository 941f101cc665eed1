/*
 * Removes expired entries from a cache object's entry map in place, so the caller and anyone else
 * holding that map see the removal at once.
 */
package ballerina.cache._3;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class cache {
    private static final String CACHE = "CACHE";
    private static final BString EXP_TIME = StringUtils.fromString("expTime");

    /**
     * Removes every entry of the cache whose expTime, in seconds since the epoch, is at or before
     * currentTime. The entries are the cache object's native data under "CACHE": a map from key
     * to an entry record.
     */
    public static Object externCleanUp(Strand __strand, BObject cache, DecimalValue currentTime) {
        Map<?, ?> entries = (Map<?, ?>) cache.getNativeData(CACHE);
        // At currentTime 1000, entries with expTime 999 or 1000 are removed and 1001 stays;
        // compareTo ignores scale, so 1000 and 1000.0 count as equal.
        entries.values().removeIf(entry ->
                ((DecimalValue) ((MapValue) entry).get(EXP_TIME)).compareTo(currentTime) <= 0);
        return null;
    }
}
