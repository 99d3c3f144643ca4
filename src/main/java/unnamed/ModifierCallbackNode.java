package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each dispatched pointer event to callback and returns the same event unchanged. callback
 * must be set first.
 */
public final class ModifierCallbackNode extends EventNode {
    public Function1 callback;
    @Override
    public final IntReader dispatch(IntReader pointerEvent) {
        this.callback.invoke(pointerEvent);
        return pointerEvent;
    }
}
