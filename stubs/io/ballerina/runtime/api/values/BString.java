// Stand-in for the language runtime's string value: a Java string, equal when the text is equal.
package io.ballerina.runtime.api.values;

/**
 * This is a final class here; Ballerina's BString is an interface.
 */
public final class BString {
    private final String value;

    public BString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
