// Stand-in for the language runtime's function parameter description; nothing reads one here.
package io.ballerina.runtime.api.types;

public class Parameter {
}
