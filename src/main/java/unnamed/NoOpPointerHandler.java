/*
 * Pointer input handler that ignores its scope and returns Unit at once without suspending.
 * Instance is a shared instance, so callers can reuse it rather than building new handlers.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler Instance = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation continuation2) {

        return Unit.INSTANCE;
    }
}
