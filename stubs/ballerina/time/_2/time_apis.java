// Stand-in for the time module's utcNow function and its precision default.
package ballerina.time._2;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;

public class time_apis {
    /**
     * The current UTC time as [whole seconds since the epoch, fraction of a second], the fraction
     * cut to precision digits, or to nanoseconds when precision is nil.
     */
    public static ArrayValue utcNow(Strand __strand, Object precision) {
        Instant now = Instant.now();
        BigDecimal fraction = BigDecimal.valueOf(now.getNano(), 9);
        if (precision instanceof Long) {
            fraction = fraction.setScale(((Long) precision).intValue(), RoundingMode.DOWN);
        }
        return new ArrayValue(new Object[]{now.getEpochSecond(), new DecimalValue(fraction)});
    }

    /**
     * The default of utcNow's precision: nil.
     */
    public static Object $utcNow_precision(Strand __strand) {
        return null;
    }
}
