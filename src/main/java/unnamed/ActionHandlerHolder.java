/*
 * Forwards every render event it receives straight to the handler function in its public field,
 * which must be set before any event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionHandlerHolder extends AttachableBase implements TimedListener {
    public Function1 handler;

    @Override 
    public final void onRenderEvent(Timeline2 event) {
        handler.invoke(event);
    }
}
