// Stand-in for the value module's cloneReadOnly.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class value {
    /**
     * A frozen deep copy of a map value; any other value is returned as it is.
     */
    public static Object cloneReadOnly(Strand __strand, Object original) {
        if (!(original instanceof MapValue)) {
            // Lists pass through unfrozen here; Ballerina's cloneReadOnly also freezes copies of
            // them.
            return original;
        }
        MapValue map = (MapValue) original;
        MapValue clone = new MapValue(map.getType());
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            clone.put(entry.getKey(), cloneReadOnly(__strand, entry.getValue()));
        }
        clone.freeze();
        return clone;
    }
}
