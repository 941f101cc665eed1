// Stand-in for the time module's module-level data.
package ballerina.time._2;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;

public class $_init {
    /**
     * The module's annotations, by the name of what they annotate.
     */
    public static final MapValue $annotation_data = new MapValue(new BMapType(null, false));
}
