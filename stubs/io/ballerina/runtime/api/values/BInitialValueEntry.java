// Stand-in for the language runtime's entry of a constructor's initial values.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
