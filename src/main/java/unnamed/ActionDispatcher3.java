/*
 * Acts as a no-argument callback that, when invoked, reads a Function1 from the held ValueSetter
 * and passes it one newly created event object, then returns Unit. The event type depends only on
 * the index fixed at construction. The setter's value is read again on every call, not captured
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function0 {
    public final int index;
    public final ValueSetter callback;

    public ActionDispatcher3(ActionHost host, ValueSetter callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    public ActionDispatcher3(ValueSetter callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int idx = index;
        ValueSetter cb = callback;
        // Indexes 0 to 6 each map to their own event type. Any other value, negative ones
        // included, falls to the default and sends EmptyNotice.
        switch (idx) {
            case 0:
                ((Function1) cb.getValue()).invoke(new NoOpImpl5());
                return Unit.INSTANCE;
            case 1:
                ((Function1) cb.getValue()).invoke(new EmptyEvent());
                return Unit.INSTANCE;
            case 2:
                ((Function1) cb.getValue()).invoke(new EmptyIntent());
                return Unit.INSTANCE;
            case 3:
                ((Function1) cb.getValue()).invoke(new EmptyCommand());
                return Unit.INSTANCE;
            case 4:
                ((Function1) cb.getValue()).invoke(new EmptySignal());
                return Unit.INSTANCE;
            case 5:
                float size = Widgets.DefaultSize;
                ((Function1) cb.getValue()).invoke(new EmptyFriendsEffect());
                return Unit.INSTANCE;
            case 6:
                float sideS = Widgets.DefaultSize;
                ((Function1) cb.getValue()).invoke(new EmptyCallback12());
                return Unit.INSTANCE;
            default:
                ((Function1) cb.getValue()).invoke(new EmptyNotice());
                return Unit.INSTANCE;
        }
    }
}
