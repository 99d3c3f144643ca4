/*
 * Captures the arguments of a FlightCardKt.renderFlightItem call, so that the same call can be
 * repeated later with whatever Composer is passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final FlightItemState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function1 valueAction;
    public final Modifier3 modifier;
    /**
     * Changed flags from the original call. invoke ORs in bit 1 before passing the value through
     * BitUtils.updateChangedFlags.
     */
    public final int changed;

    public ComposableInvoker3(FlightItemState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function1 valueAction, Modifier3 modifier, int changed) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.valueAction = valueAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second must be an Integer, but its value is
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FlightCardKt.renderFlightItem(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.valueAction, this.modifier, composer, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
