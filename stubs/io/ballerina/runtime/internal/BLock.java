// Stand-in for the language runtime's lock of an object field; nothing takes it here.
package io.ballerina.runtime.internal;

public class BLock {
}
