// Stand-in for the language runtime's conversions between int and decimal values.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.internal.values.DecimalValue;

public class TypeChecker {
    public static long anyToInt(Object value) {
        // Truncates 2.7 to 2; Ballerina rounds it to 3.
        return value instanceof DecimalValue ? ((DecimalValue) value).value.longValue() : (Long) value;
    }

    public static DecimalValue anyToDecimal(Object value) {
        return value instanceof DecimalValue ? (DecimalValue) value : DecimalValue.valueOf((Long) value);
    }
}
