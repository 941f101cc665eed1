// Stand-in for the language runtime's string helpers.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public class StringUtils {
    public static BString fromString(String value) {
        // A null argument gives a BString here, whereas Ballerina returns null.
        return new BString(value);
    }
}
