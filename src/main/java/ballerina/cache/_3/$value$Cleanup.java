/*
 * Implements a cache cleanup task object that holds one cache object field. When executed, it
 * computes the current UTC time as a decimal number of seconds and passes it to
 * cache.externCleanUp. A module-wide flag in $_init stops a new execute from running while an
 * earlier pass has not finished. Construction goes from $init$ to init through call, and init
 * stores the cache in the field that execute later reads back. Every method is a resumable state
 * machine on the strand: a yielding call saves its locals to a frame, and the next invocation pops
 * that frame and returns to the step that yielded.
 */
package ballerina.cache._3;

import ballerina.cache._3.constants.$_module_constants;
import ballerina.cache._3.constants.$_string_constants_0;
import ballerina.cache._3.constants.$_union_type_constants;
import ballerina.cache._3.frames.$frame$Cleanup_$init$;
import ballerina.cache._3.frames.$frame$Cleanup_execute;
import ballerina.cache._3.frames.$frame$Cleanup_init;
import ballerina.time._2.time_apis;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $value$Cleanup extends AbstractObjectValue implements BObject {
    /**
     * Backing storage for the single field "cache". It is written by init through
     * setOnInitialization or by set, and read through get.
     */
    BObject cacheValue;
    public BLock $lockcache = new BLock();

    /**
     * Runs one cleanup pass. It returns null when skipped and when finished. When a step yields,
     * it pushes a frame and returns returnValue, which is still null at that point.
     */
    public Object execute(Strand __strand) {
        boolean shouldRun = false;
        ArrayValue utcNowResult = null;
        Object result = null;
        FPValue nowFunction = null;
        BObject cacheObject = null;
        DecimalValue seconds = null;
        DecimalValue elapsed = null;
        ArrayValue nowArray = null;
        long index = 0L;
        Object returnValue = null;
        int state = 0;
        boolean done = false;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // Resumable state machine: when the strand yields, locals and state are saved to a frame
        if (__strand.resumeIndex <= 0) {
            // A fresh call takes a new invocation number. A resumed call instead pops a frame and
            // casts it, so it relies on its own frame being on top of the strand's frame stack.
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$Cleanup_execute frame = (($frame$Cleanup_execute) __strand.frames.pop());

            returnValue = frame._1;
            shouldRun = frame._2;
            utcNowResult = frame._4;
            result = frame._5;
            nowFunction = frame._6;
            cacheObject = frame._10;
            elapsed = frame._14;
            nowArray = frame._16;
            index = frame._18;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        // Cancellation is checked on both fresh and resumed entry, so a cancelled strand never
        // reaches the switch.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (!done) {
            done = true;
            // Cases have no break between them, so a fresh run falls from 0 through 4. A break
            // happens only on a yield. The saved state makes the resumed run re-enter at the step
            // that yielded and repeat that call.
            switch (state) {
                case 0:
                    // Reads the shared flag so that a run starting while another pass is still
                    // under way, for example parked after a yield, returns at once.
                    shouldRun = !$_init.cleanupInProgress;
                case 1:
                    if (!(shouldRun)) {
                        return null;
                    } else {
                        $_init.cleanupInProgress = true;
                        // Wraps the static helper $utcNow_precision$lambda0$ as a zero-parameter
                        // function value with annotations applied. Its result becomes the second
                        // argument to utcNow.
                        FPValue utcNowFn$lambda0$ = new FPValue($value$Cleanup::$utcNow_precision$lambda0$, new BFunctionType($_module_constants.$module0, 
                                                                                                                    new Parameter[0], 
                                                                                                                    null, 
                                                                                                                    $_union_type_constants.$unionType0, 
                                                                                                                    32, 
                                                                                                                    "$utcNow_precision"), null, false);
                        AnnotationUtils.processFPValueAnnotations(utcNowFn$lambda0$, ballerina.time._2.$_init.$annotation_data,
                                                                  "$utcNow_precision"
                        );
                        nowFunction = utcNowFn$lambda0$;
                    }
                case 2:
                    state = 2;
                    // apply passes only the strand, which the helper lambda reads from args[0].
                    result = nowFunction.getFunction().apply(
                            new Object[]{__strand });
                    if (__strand.isYielded()) {
                        yieldLocation = ("ballerina.cache.3.7.1:execute");
                        yieldStatus = ("BLOCKED");
                        break;
                    }
                case 3:
                    state = 3;
                    // utcNow returns the time:Utc tuple: element 0 holds whole seconds as an int
                    // and element 1 holds fractional seconds as a decimal.
                    utcNowResult = (time_apis.utcNow(__strand, 
                            result));
                    if (__strand.isYielded()) {
                        yieldLocation = ("ballerina.cache.3.7.1:execute(cache.bal:74)");
                        yieldStatus = ("BLOCKED");
                        break;
                    }
                    // Reads the cache field through get, using the same constant that init used to
                    // store it. get throws for any field name other than "cache".
                    cacheObject = (BObject) get($_string_constants_0.$bString5);
                    // The two tuple parts are summed into one decimal; for example [100, 0.25]
                    // becomes 100 plus 0.25, giving 100.25 passed to externCleanUp.
                    seconds = (DecimalValue.valueOf(TypeChecker.anyToInt((utcNowResult).getRefValue(0L))));
                    nowArray = utcNowResult;
                    index = 1L;
                    elapsed = seconds.add((TypeChecker.anyToDecimal(nowArray.getRefValue(
                            index))));
                case 4:
                    state = 4;
                    cache.externCleanUp(__strand, cacheObject,
                                                        elapsed
                    );
                    // The in-progress flag is cleared only after externCleanUp completes without
                    // yielding, so later execute calls keep returning early while it is parked.
                    // continue ends the loop because done is already true.
                    if (!__strand.isYielded()) {
                        $_init.cleanupInProgress = false;
                        returnValue = null;
                        continue;
                    }
                    yieldLocation = ("ballerina.cache.3.7.1:execute(cache.bal:75)");
                    yieldStatus = ("BLOCKED");
                    break;
                case 5:
                    return null;
                case 6:
                    return returnValue;
                case 7:
                    return returnValue;
            }
            // Reached only after a break. It snapshots the locals so the resumed call can restore
            // them, and the frame field numbers must match the restore block at the top.
            $frame$Cleanup_execute frame = new $frame$Cleanup_execute();
            frame._1 = returnValue;
            frame._2 = shouldRun;
            frame._4 = utcNowResult;
            frame._5 = result;
            frame._6 = nowFunction;
            frame._10 = cacheObject;
            frame._14 = elapsed;
            frame._16 = nowArray;
            frame._18 = index;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return returnValue;
    }

    /**
     * Forwards to init through the generic call dispatcher. Because call returns null after
     * dispatch, result is null when this returns.
     */
    public Object $init$(Strand __strand, BObject cache) {
        BObject cacheObject = null;
        Object result = null;
        int state = 0;
        boolean done = false;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$Cleanup_$init$ frame = (($frame$Cleanup_$init$) __strand.frames.pop());

            result = frame._1;
            cache = frame._2;
            cacheObject = frame._3;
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
                    cacheObject = cache;
                case 1:
                    state = 1;
                    // If init yields, the frame records state 1, and the resumed run calls init
                    // again with the saved cache.
                    result = call(__strand, "init", new Object[]{cacheObject});
                    if (__strand.isYielded()) {
                        yieldLocation = ("ballerina.cache.3.7.1:$init$");
                        yieldStatus = ("BLOCKED");
                        break;
                    }
                case 2:
                    return result;
            }
            $frame$Cleanup_$init$ frame = new $frame$Cleanup_$init$();
            frame._1 = result;
            frame._2 = cache;
            frame._3 = cacheObject;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Stores the given cache object with setOnInitialization, which skips the checkFieldUpdate
     * step that set performs. Case 0 has no yielding call, so it always falls through to return
     * null.
     */
    public Object init(Strand __strand, BObject cache) {
        BObject cacheObject = null;
        BString fieldName = null;
        Object returnValue = null;
        int state = 0;
        boolean done = false;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$Cleanup_init frame = (($frame$Cleanup_init) __strand.frames.pop());

            returnValue = frame._1;
            cache = frame._2;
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
                    cacheObject = cache;
                    fieldName = $_string_constants_0.$bString5;
                    setOnInitialization(fieldName, cacheObject);
                    returnValue = null;
                case 1:
                    return returnValue;
                case 2:
                    return returnValue;
            }
            $frame$Cleanup_init frame = new $frame$Cleanup_init();
            frame._1 = returnValue;
            frame._2 = cache;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return returnValue;
    }

    public $value$Cleanup(Type type) {
        super(type);
    }

    /**
     * Dispatches by method name and drops the results of execute, init and $init$, returning null.
     * An unknown name throws an ErrorValue.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "execute":
                this.execute(strand);
                break;
            case "init":
                this.init(strand, (BObject) args[0]);
                break;
            case "$init$":
                this.$init$(strand, (BObject) args[0]);
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
        return null;
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Only the name "cache" is a field, and any other name throws.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "cache":
                return this.cacheValue;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Public update path: checkFieldUpdate runs before the value is stored through the name
        // switch below.
        String stringName = fieldName.getValue();
        this.checkFieldUpdate(stringName, value);
        set(stringName, fieldName, value);
    }

    protected void set(String stringName, BString fieldName, Object value) {
        switch (stringName) {
            case "cache":
                // A non-null value that is not a BObject makes this cast throw ClassCastException.
                this.cacheValue = (BObject) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + stringName));
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }

    /**
     * Static target of the function value built in execute. args[0] must be the Strand, because
     * apply is called with just the strand.
     */
    public static Object $utcNow_precision$lambda0$(Object[] args) {
        return time_apis.$utcNow_precision(((Strand) args[0]));
    }
}
