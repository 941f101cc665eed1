/*
 * No methods, only public fields. The call they save ends in the value that cache_errorsTest
 * checks: an Error-typed error with no cause and an empty detail map that refuses changes.
 */
package ballerina.cache._3.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals and state of cache_errors.prepareError, saved when it yields.
 */
public class $frame$prepareError {
    public ErrorValue _0;
    public BString _1;
    public ErrorValue _2;
    public ErrorValue _5;
    public MapValue _8;
    public MapValue _9;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
