/*
 * Acts as a zero-argument function that, on each call, wraps the current state value in an action
 * chosen by the mode and passes it to the callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeInvoker implements Function0 {
    public final int mode;
    public final ModeState state;
    public final Function1 callback;

    public ModeInvoker(Function1 function1, ModeState modeState, int i) {
        this.mode = i;
        this.callback = function1;
        this.state = modeState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends PrimaryModeAction; any other value, such as 1 or -1, sends
        // SecondaryModeAction.
        switch (mode) {
            case 0:
                // The state is read when invoke runs, not at construction, so later changes to
                // state.value are seen.
                PrimaryModeAction primaryAction = new PrimaryModeAction(state.value);
                callback.invoke(primaryAction);
                break;
            default:
                SecondaryModeAction secondaryAction = new SecondaryModeAction(state.value);
                callback.invoke(secondaryAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
