/*
 * Composable content lambda that captures a screen's action, state, storage, pending airport list
 * with its enabled flag, and two navigation callbacks. On each invocation it passes all of them,
 * together with the current Composer, to FlowBuilder.ScreenContent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFactory implements Function2 {

    public final ScreenAction $action;
    public final Function1 $navigateBack;
    public final Function1 $navigateNext;
    public final List $pendingAirportListData;
    public final boolean $pendingAirportListEnabled;
    public final TaggedParcelable $state;
    public final ChainableElement $storage;

    public ScreenContentFactory(ScreenAction action, TaggedParcelable state, ChainableElement storage, List pendingAirportListData, boolean pendingAirportListEnabled, Function1 navigateBack, Function1 navigateNext, int i) {
        this.$action = action;
        this.$state = state;
        this.$storage = storage;
        this.$pendingAirportListData = pendingAirportListData;
        this.$pendingAirportListEnabled = pendingAirportListEnabled;
        this.$navigateBack = navigateBack;
        this.$navigateNext = navigateNext;
    }

    /**
     * The first argument must be a Composer and the second a Number. The flags passed on come from
     * ArrayUtils.updateChangedFlags applied to a fixed constant, not from the incoming int.
     * Returns Unit.
     */
    @Override
    public final Object invoke(Object savedState, Object bundle) {
        ((Number) bundle).intValue();
        Composer it = (Composer) savedState;
        int flags = ArrayUtils.updateChangedFlags(449);
        FlowBuilder.ScreenContent(this.$action, this.$state, this.$storage, this.$pendingAirportListData, this.$pendingAirportListEnabled, this.$navigateBack, this.$navigateNext, it, flags);
        return Unit.INSTANCE;
    }
}
