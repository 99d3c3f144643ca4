/*
 * Pointer input handler whose invoke finishes at once with Unit for every kind, using neither the
 * scope nor the continuation; kind only tells the shared instances apart.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public final int kind;

    public NoOpPointerInputHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation cont) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor does not keep its source and sets kind 2, which invoke handles exactly like
     * the other kinds.
     */
    public NoOpPointerInputHandler(GestureSource source) {
        this.kind = 2;
    }

    public static final NoOpPointerInputHandler FILL = new NoOpPointerInputHandler(0);
    public static final NoOpPointerInputHandler PASS_THROUGH = new NoOpPointerInputHandler(1);
}
