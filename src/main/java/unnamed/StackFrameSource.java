/*
 * Links one stack frame to its caller, which allows a walk up the chain.
 */
package unnamed;

public interface StackFrameSource {
    StackFrameSource getCallerFrame();
}
