// Stand-in for the language runtime's error value: a message, a type, a cause and details.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends RuntimeException {
    private final Type type;
    private final Object details;

    public ErrorValue(BString message) {
        // Type and details stay null here, unlike Ballerina, which sets the error type and an
        // empty detail map.
        this(null, message, null, null);
    }

    public ErrorValue(Type type, BString message, ErrorValue cause, Object details) {
        super(message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    public Type getType() {
        return type;
    }

    public Object getDetails() {
        return details;
    }
}
