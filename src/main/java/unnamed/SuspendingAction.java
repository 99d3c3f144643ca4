/*
 * Declares one suspending action that works on an ItemLayout and continuation.
 */
package unnamed;

public interface SuspendingAction {
    Object execute(ItemLayout view, CoroutineContinuation continuation);
}
