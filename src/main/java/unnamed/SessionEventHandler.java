/*
 * Controller that handles select and close events for one selection item within the flight details
 * state. A select event first sends a SelectionResult carrying the event's value, tagged with the
 * item's title, then emits true into the state's events. A close event only emits true. Any other
 * event type throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class SessionEventHandler
extends BaseController {
    public final SelectionItem2 item;
    public final MultiModeHandler handler;

    public SessionEventHandler(FlightDetailsState flightDetailsState, SearchListBuilder searchListBuilder, TipCategoryFeature tipCategoryFeature, SelectionItem2 selectionItem2) {
        // The base starts from a search section built from an empty string and an empty list.
        super(SearchListBuilder.buildSearchSection("", CollectionsKt.emptyList()), flightDetailsState, tipCategoryFeature);
        this.item = selectionItem2;
        this.handler = new MultiModeHandler(14);
    }

    @Override
    public final Object process(Continuation continuation, Object event) {
        HandlerEvent handlerEvent = (HandlerEvent)event;
        FlightDetailsState state = this.detailsState;
        if (handlerEvent instanceof SelectEvent) {
            String title = this.item.getTitle();
            this.sendAction(new SelectionResult(((SelectEvent)handlerEvent).getValue()), title);
            Object result = ColorScheme.emit(state.events, true, continuation);
            // Passing the suspension marker up lets the caller resume once the emit completes.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (!(handlerEvent instanceof CloseEvent)) {
            // Only SelectEvent and CloseEvent are handled, and anything else fails loudly.
            throw new NoWhenBranchMatchedException();
        }
        Object result = ColorScheme.emit(state.events, true, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
