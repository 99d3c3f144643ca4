/*
 * Passes rules built by the mapper, the details state and the config to BaseController. It then
 * turns each action into a call on the state's flow. A RefreshEvent triggers a refresh, and an
 * ItemsSelectedEvent pushes the selected items as an ItemsChangedAction. If the call suspends, the
 * COROUTINE_SUSPENDED marker goes back to the caller; otherwise process completes with Unit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlightBoardingRulesViewModel extends BaseController {
    public final FallbackDiskCache stateHolder;

    public FlightBoardingRulesViewModel(FlightDetailsState flightDetailsState, TimelineRulesMapper timelineRulesMapper, ViewModelConfig viewModelConfig) {
        super(timelineRulesMapper.buildRules(ShareRenderer.wrap(timelineRulesMapper.ruleInfo)), flightDetailsState, viewModelConfig);
        this.stateHolder = new FallbackDiskCache(29);
    }

    @Override // unnamed.BaseController
    public final Object process(Continuation continuation, Object action) {
        boolean z = action instanceof RefreshEvent;
        FlightDetailsState flightDetailsState = this.detailsState;
        if (z) {
            Object refresh = ColorScheme.refresh(flightDetailsState.flow, true, continuation);
            if (refresh == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return refresh;
            }
        } else {
            if (!(action instanceof ItemsSelectedEvent)) {
                // Any other action type throws here, so a new event type needs its own branch
                // above.
                throw new NoWhenBranchMatchedException();
            }
            Object update = ColorScheme.update(flightDetailsState.flow, new ItemsChangedAction(new ParcelableItemList(((ItemsSelectedEvent) action).getItems())), continuation);
            if (update == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return update;
            }
        }
        return Unit.INSTANCE;
    }
}
