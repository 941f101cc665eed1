/*
 * Builds the cache module's Error value from a message, with no cause and an empty detail map made
 * read-only. prepareError follows the same resumable pattern as the other functions here. The only
 * step that can yield is value.cloneReadOnly, and on a yield its locals go into a
 * $frame$prepareError. A later call on the strand then resumes at that clone.
 */
package ballerina.cache._3;

import ballerina.cache._3.constants.$_typeref_type_constants;
import ballerina.cache._3.frames.$frame$prepareError;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class cache_errors {
    /**
     * Returns a new ErrorValue typed by $typeRefType$Error, or null if the clone yields and the
     * strand must be resumed.
     */
    public static ErrorValue prepareError(Strand __strand, BString message) {
        ErrorValue unusedError = null;
        ErrorValue cause = null;
        Object details = null;
        Object clonedDetails = null;
        ErrorValue cacheError = null;
        int state = 0;
        boolean done = false;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$prepareError frame = (($frame$prepareError) __strand.frames.pop());

            cacheError = frame._0;
            message = frame._1;
            unusedError = frame._2;
            cause = frame._5;
            details = frame._8;
            clonedDetails = frame._9;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (!done) {
            done = true;
            switch (state) {
                case 0:
                    cause = null;
                    // The detail starts as a map with no entries, constrained to Cloneable values
                    // and instantiated on the current strand.
                    details = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false),
                            new MapValue[0]).instantiate(__strand, new BMapInitialValueEntry[0]);
                case 1:
                    state = 1;
                    // cloneReadOnly yields an immutable copy, so the error's detail cannot change
                    // after creation. If it yields, state 1 is saved and the clone runs again on
                    // resume.
                    clonedDetails = (value.cloneReadOnly(__strand,
                                                                details));
                    if (!__strand.isYielded()) {
                        cacheError = new ErrorValue($_typeref_type_constants.$typeRefType$Error,
                                                          message,
                                                          cause,
                                                          clonedDetails
                        );
                        return cacheError;
                    }
                    // On a yield, cacheError is still null, so the frame is pushed and the loop
                    // ends returning null.
                    yieldLocation = ("ballerina.cache.3.7.1:prepareError(cache_errors.bal:25)");
                    yieldStatus = ("BLOCKED");
                    break;
                case 2:
                case 3:
                    return cacheError;
            }
            $frame$prepareError frame = new $frame$prepareError();
            frame._0 = cacheError;
            frame._1 = message;
            frame._2 = unusedError;
            frame._5 = cause;
            frame._8 = (MapValue) details;
            frame._9 = (MapValue) clonedDetails;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return cacheError;
    }
}
