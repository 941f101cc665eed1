/*
 * Builds a cache object from the arguments, binds a Cleanup to it, runs execute once and prints
 * the key set before and after, then prints the message of an error from
 * cache_errors.prepareError. Both prints read the same map that is attached to the cache, so an
 * entry removed by the pass is missing from the second print.
 */
import ballerina.cache._3.$value$Cleanup;
import ballerina.cache._3.cache_errors;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds a Cleanup to a cache whose entries are given as KEY=SECONDS (expiring that many seconds
 * from now; negative means already expired), runs one cleanup pass and prints the keys before and
 * after it. Run after `mvn -B test` with:
 * java -cp target/classes example/CleanupExample.java a=-5 b=60
 */
public class CleanupExample {
    public static void main(String[] args) {
        Strand strand = new Strand();
        long now = Instant.now().getEpochSecond();
        Map<String, MapValue> entries = new LinkedHashMap<>();
        for (String arg : args) {
            // Each argument must be KEY=SECONDS: "a=-5" splits into a and -5. One with no '='
            // throws ArrayIndexOutOfBoundsException below, and one with a non-number throws
            // NumberFormatException.
            String[] keyAndSeconds = arg.split("=");
            MapValue entry = new MapValue(new BType("CacheEntry", false));
            // With now at 1000, a=-5 gives expTime 995 and b=60 gives 1060; externCleanUp drops an
            // entry whose expTime is at or before the time it is given.
            entry.put(StringUtils.fromString("expTime"), DecimalValue.valueOf(now + Long.parseLong(keyAndSeconds[1])));
            // A repeated key replaces the earlier entry but keeps that entry's first place in the
            // printed order.
            entries.put(keyAndSeconds[0], entry);
        }
        BObject cache = new AbstractObjectValue(new BType("Cache", false)) {
            public Object call(Strand strand, String name, Object[] args) { return null; }
            public Object get(BString fieldName) { return null; }
            public void set(BString fieldName, Object value) { }
        };
        // The key must be "CACHE", the one externCleanUp reads, and the map itself is attached
        // rather than a copy.
        cache.addNativeData("CACHE", entries);

        $value$Cleanup cleanup = new $value$Cleanup(new BType("Cleanup", false));
        cleanup.$init$(strand, cache);
        System.out.println("before: " + entries.keySet());
        cleanup.execute(strand);
        System.out.println("after: " + entries.keySet());
        System.out.println(cache_errors.prepareError(strand, StringUtils.fromString("cache is full")).getMessage());
    }
}
