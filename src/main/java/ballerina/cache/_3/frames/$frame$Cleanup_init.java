/*
 * No methods, only public fields, so each field means whatever the code that fills and reads it
 * makes it mean.
 */
package ballerina.cache._3.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals and state of Cleanup.init, saved when it yields.
 */
public class $frame$Cleanup_init {
    public Object _1;
    public BObject _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
