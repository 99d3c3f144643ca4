/*
 * Declares a child node that can report a cancellation cause and expose its parent handle.
 */
package unnamed;

public interface ChildJob3 extends ChildNode {
    boolean childCancelled(Throwable cause);

    CompletionHandle getParent();
}
