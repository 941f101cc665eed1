/*
 * Pure data: the saved locals and resume position of one suspended execute call. CleanupTest
 * expects the strand to hold one frame after execute yields and none once the resumed pass
 * finishes.
 */
package ballerina.cache._3.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Locals and state of Cleanup.execute, saved when it yields.
 */
public class $frame$Cleanup_execute {
    public Object _1;
    public boolean _2;
    public ArrayValue _4;
    public Object _5;
    public FPValue _6;
    public BObject _10;
    public DecimalValue _14;
    public ArrayValue _16;
    public long _18;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
