/*
 * Pointer-input handler that runs a GestureBlock over shared state as a coroutine. Mode 0 builds
 * block variant 0, and any other mode builds variant 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int mode;
    public final StateHolder3 state;

    public PointerGestureHandler(StateHolder3 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(TypedListener listener, Continuation continuation) {
        switch (mode) {
            case 0: {
                GestureBlock block = new GestureBlock(listener, this.state, (Continuation) null, 0);
                Object result = CoroutineLauncher.execute(block, continuation);
                // A suspended block passes the suspension marker back so the caller resumes later;
                // otherwise the handler finishes with Unit.
                return result != CoroutineState2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Every non-zero mode lands here.
            default: {
                GestureBlock block = new GestureBlock(listener, this.state, (Continuation) null, 1);
                Object result = CoroutineLauncher.execute(block, continuation);
                return result != CoroutineState2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
