/*
 * Toggles an expanded flag when invoked. It launches a coroutine in the given scope, built around
 * the mode controller, then reports the flipped flag through the current callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleExpandAction implements Function0 {
    public final ModeController state;
    public final CoroutineScope scope;
    public final boolean expanded;
    public final ValueSetter onExpandChange;

    public ToggleExpandAction(CoroutineScope coroutineScope, boolean expanded, ModeController modeController, ValueSetter valueSetter) {
        this.scope = coroutineScope;
        this.expanded = expanded;
        this.state = modeController;
        this.onExpandChange = valueSetter;
    }

    /**
     * The callback is read from onExpandChange on each call, so a replaced callback is picked up.
     * It gets the negated flag: expanded true sends false.
     */
    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, null, null, new ExpansionStateSetup(this.state, null, 2), 3);
        ((Function1) this.onExpandChange.getValue()).invoke(new ExpandFlag(!this.expanded));
        return Unit.INSTANCE;
    }
}
