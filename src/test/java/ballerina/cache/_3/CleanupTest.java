/*
 * Exercises a Cleanup bound to a cache whose native "CACHE" map holds an expired entry e and a
 * live entry l, checking which keys survive execute and the state of the module flag
 * $_init.cleanupInProgress. The strand's yielded and cancel fields steer execute into its suspend,
 * resume and cancel paths, and the strand's frame count shows whether a pass is suspended. The
 * flag is static and shared by all tests, so it is reset after each one; the entries map is per
 * test, because JUnit makes a new test object for every test method.
 */
package ballerina.cache._3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class CleanupTest {
    /**
     * BStrings with equal text are equal, so this names the Cleanup's field "cache" in get and
     * set.
     */
    private static final BString CACHE_FIELD = StringUtils.fromString("cache");
    private final Strand strand = new Strand();
    private final Map<String, MapValue> entries = new LinkedHashMap<>();

    @After
    public void resetFlag() {
        // A test that leaves the flag set, on purpose or by failing mid-pass, would otherwise make
        // every later pass skip.
        $_init.cleanupInProgress = false;
    }

    /** A cache object whose entries expire the given seconds from now, keyed e, l. */
    private BObject cacheWith(long expiredSeconds, long liveSeconds) {
        // Called at now = 1000 with -1 and 60, e expires at 999 and l at 1060, so a pass run
        // within the minute removes only e.
        long now = Instant.now().getEpochSecond();
        entries.put("e", entry(now + expiredSeconds));
        entries.put("l", entry(now + liveSeconds));
        BObject cache = new AbstractObjectValue(new BType("Cache", false)) {
            public Object call(Strand strand, String name, Object[] args) { return null; }
            public Object get(BString fieldName) { return null; }
            public void set(BString fieldName, Object value) { }
        };
        cache.addNativeData("CACHE", entries);
        return cache;
    }

    private static MapValue entry(long expTime) {
        MapValue entry = new MapValue(new BType("CacheEntry", false));
        entry.put(StringUtils.fromString("expTime"), DecimalValue.valueOf(expTime));
        return entry;
    }

    /**
     * readOnly gives the Cleanup a read-only type. Binding goes through call with "$init$", the
     * way a caller dispatches a method by name.
     */
    private $value$Cleanup bound(boolean readOnly, BObject cache) {
        $value$Cleanup cleanup = new $value$Cleanup(new BType("Cleanup", readOnly));
        cleanup.call(strand, "$init$", new Object[]{cache});
        return cleanup;
    }

    @Test
    public void bindAndCleanRemovesOnlyExpiredEntries() {
        BObject cache = cacheWith(-1, 60);
        $value$Cleanup cleanup = bound(false, cache);
        assertSame(cache, cleanup.get(CACHE_FIELD));
        assertNull(cleanup.execute(strand));
        assertEquals(Set.of("l"), entries.keySet());
        assertFalse($_init.cleanupInProgress);
    }

    @Test
    public void passInProgressTouchesNothing() {
        $value$Cleanup cleanup = bound(false, cacheWith(-1, 60));
        $_init.cleanupInProgress = true;
        assertNull(cleanup.execute(strand));
        assertEquals(Set.of("e", "l"), entries.keySet());
        assertTrue($_init.cleanupInProgress);
    }

    @Test
    public void yieldedPassResumesFromItsFrame() {
        $value$Cleanup cleanup = bound(false, cacheWith(-1, 60));
        // With yielded set before execute, the test expects the pass to suspend before removing
        // anything, leaving its frame on the strand and the flag still set.
        strand.yielded = true;
        cleanup.execute(strand);
        assertEquals(1, strand.frames.size());
        assertEquals(Set.of("e", "l"), entries.keySet());
        assertTrue($_init.cleanupInProgress);

        // Clearing yielded and calling again on the same strand is expected to resume from that
        // frame, finish the removal and clear the flag.
        strand.yielded = false;
        cleanup.execute(strand);
        assertEquals(0, strand.frames.size());
        assertEquals(Set.of("l"), entries.keySet());
        assertFalse($_init.cleanupInProgress);
    }

    @Test
    public void cancelledStrandThrows() {
        $value$Cleanup cleanup = bound(false, cacheWith(-1, 60));
        // The test expects a cancelled strand to make execute throw an error with the
        // cancelled-future message before it removes anything.
        strand.cancel = true;
        ErrorValue error = assertThrows(ErrorValue.class, () -> cleanup.execute(strand));
        assertEquals("future is already cancelled", error.getMessage());
        assertEquals(2, entries.size());
    }

    @Test
    public void unknownMethodAndFieldAreRefused() {
        $value$Cleanup cleanup = bound(false, cacheWith(-1, 60));
        assertEquals("No such method: stop",
                assertThrows(ErrorValue.class, () -> cleanup.call(strand, "stop", new Object[0])).getMessage());
        assertEquals("No such field: size",
                assertThrows(ErrorValue.class, () -> cleanup.get(StringUtils.fromString("size"))).getMessage());
    }

    @Test
    public void fieldUpdateIsRefusedOnlyOnReadOnlyObject() {
        BObject cache = cacheWith(-1, 60);
        // A second cacheWith call writes into the same entries map and replaces e and l, so both
        // cache objects share one map; the assertions here compare only which object is bound.
        BObject other = cacheWith(-2, 30);
        $value$Cleanup readOnly = bound(true, cache);
        assertThrows(ErrorValue.class, () -> readOnly.set(CACHE_FIELD, other));
        assertSame(cache, readOnly.get(CACHE_FIELD));

        $value$Cleanup writable = bound(false, cache);
        writable.set(CACHE_FIELD, other);
        assertSame(other, writable.get(CACHE_FIELD));
    }
}
