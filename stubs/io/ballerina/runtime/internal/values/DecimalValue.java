// Stand-in for the language runtime's decimal value, over BigDecimal.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

public class DecimalValue implements Comparable<DecimalValue> {
    public final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public static DecimalValue valueOf(long value) {
        return new DecimalValue(BigDecimal.valueOf(value));
    }

    public DecimalValue add(DecimalValue other) {
        // No DECIMAL128 rounding here, unlike Ballerina's decimal add.
        return new DecimalValue(value.add(other.value));
    }

    @Override
    public int compareTo(DecimalValue other) {
        return value.compareTo(other.value);
    }
}
