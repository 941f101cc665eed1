// Stand-in for the language runtime's map value: a typed map that refuses put once frozen.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;

import java.util.LinkedHashMap;

public class MapValue extends LinkedHashMap<Object, Object> {
    private final Type type;
    private boolean frozen;

    public MapValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void freeze() {
        frozen = true;
    }

    @Override
    public Object put(Object key, Object value) {
        // Only put checks the frozen flag; remove and clear still change a frozen map, unlike
        // Ballerina's frozen maps.
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
        return super.put(key, value);
    }
}
