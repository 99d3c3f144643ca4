/*
 * Routes the actions of a share card. A dismiss action only emits false to the details state's
 * visibleFlow. A selected share option first shares through a request built from that option and
 * the presenter's tag, then emits the same false. An error result only shows the error and leaves
 * the flow untouched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CardActionHandler extends BaseController {
    public final RoiContainer presenter;
    public final ActionConfig config;

    public CardActionHandler(FlightDetailsState flightDetailsState, ShareOptionsFactory shareOptionsFactory, ShareImageCommands shareImageCommands, RoiContainer roiContainer) {
        // The base controller gets share options built for the Card option with a false flag, plus
        // the details state and image commands.
        super(shareOptionsFactory.create(ShareOption.Card, false), flightDetailsState, shareImageCommands);
        this.presenter = roiContainer;
        this.config = new ActionConfig(19);
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        ValueHolder4 valueHolder4 = (ValueHolder4) obj;
        boolean z = valueHolder4 instanceof DismissAction;
        FlightDetailsState flightDetailsState = this.detailsState;
        if (z) {
            Object i = FlowUtils.emitValue(flightDetailsState.visibleFlow, false, continuation);
            // If the emit suspends, the suspension marker is handed back so the coroutine resumes
            // later; otherwise the result is Unit.
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        }
        if (valueHolder4 instanceof ShareOptionSelected) {
            ShareOption card = ((ShareOptionSelected) valueHolder4).getOption();
            String str2 = this.presenter.getTag();
            // Sharing runs before the flow is set to false, so the request goes out first.
            share(new ShareRequest(card), str2);
            Object i2 = FlowUtils.emitValue(flightDetailsState.visibleFlow, false, continuation);
            return i2 == CoroutineSingletons.COROUTINE_SUSPENDED ? i2 : Unit.INSTANCE;
        }
        if (!(valueHolder4 instanceof ErrorResult2)) {
            // Any action type other than the three handled ones ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        showError(((ErrorResult2) valueHolder4).getError());
        return Unit.INSTANCE;
    }
}
