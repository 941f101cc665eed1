// Stand-in for the language runtime's object value interface.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {
    Object call(Strand strand, String name, Object[] args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    Object getNativeData(String key);

    void addNativeData(String key, Object data);
}
