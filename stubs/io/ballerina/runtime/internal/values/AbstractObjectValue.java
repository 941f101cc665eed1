// Stand-in for the language runtime's base of object values: a type and native data.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;
    private final Map<String, Object> nativeData = new HashMap<>();

    public AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    /**
     * Refuses any field update of an object whose type is read-only.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        // Only the read-only check is made here; Ballerina also refuses updates to final fields
        // and values of the wrong type.
        if (type.isReadOnly()) {
            throw new ErrorValue(StringUtils.fromString(
                    "cannot update field '" + fieldName + "' of a read-only object"));
        }
    }
}
