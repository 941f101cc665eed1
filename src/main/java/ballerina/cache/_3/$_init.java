package ballerina.cache._3;

/**
 * Module-level state of the cache module.
 */
public class $_init {
    /**
     * Set while a cleanup pass runs, including across its yields; a pass that starts while it is
     * set returns without touching the cache.
     */
    public static boolean cleanupInProgress = false;
}
