// Stand-in for the language runtime's initial entry of a map constructor.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
