package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * Pointer input handler that consumes no events and returns at once.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler Instance = new NoOpPointerHandler();

    @Override
    public final Object invoke(TypedListener $this$pointerInput, Continuation continuation2) {

        return Unit.INSTANCE;
    }
}
