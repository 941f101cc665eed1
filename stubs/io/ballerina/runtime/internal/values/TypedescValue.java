// Stand-in for the language runtime's type descriptor value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
