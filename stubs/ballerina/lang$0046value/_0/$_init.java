// Stand-in for the value module's module-level types.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class $_init {
    public static final Type $type$Cloneable = new BType("Cloneable", false);
}
