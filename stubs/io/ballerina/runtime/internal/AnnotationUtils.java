// Stand-in for the language runtime's annotation helpers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    /**
     * Attaches to the function value the annotations that the module's map holds under name.
     */
    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        fpValue.annotations = globalAnnotMap.get(StringUtils.fromString(name));
    }
}
