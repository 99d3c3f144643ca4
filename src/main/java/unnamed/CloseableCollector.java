/*
 * An auto-closeable collector whose collectWith takes a flag, an action and a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CloseableCollector extends AutoCloseable {
    Object collectWith(boolean launchOnStateChange, Function2 action, ContextualContinuation $completion);
}
