// Stand-in for the language runtime's strand: the frames of yielded calls and the flags that the
// caller sets to yield or cancel it.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;

public class Strand {
    public ArrayDeque<Object> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public boolean yielded;

    public boolean isYielded() {
        return yielded;
    }
}
