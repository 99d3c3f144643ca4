/*
 * Turns UI events into confirmation dialogs and action requests. process checks the event's type
 * in a fixed order. For most types it asks dialogActions, cast to ConfirmDialogActions, for a
 * request object and passes that to FlowUtils with the state's coroutine context. Confirmation
 * events go through showConfirmation, which adds the shared title and cancel labels. Each path
 * returns the COROUTINE_SUSPENDED marker when the emit suspended and Unit otherwise. An event of
 * no listed type ends in NoWhenBranchMatchedException.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ConfirmDialogViewModel extends BaseController {
    /**
     * Declared as DialogActions but only ever used after a cast to ConfirmDialogActions, so the
     * instance passed in must be of that type or each handler throws ClassCastException.
     */
    public final DialogActions dialogActions;
    public final ResultListenerSet resultListeners;

    public ConfirmDialogViewModel(FlightDetailsState flightDetailsState, ViewOwner viewOwner, ViewContainer viewContainer, DialogActions dialogActions) {
        super(ConfirmDialogInitialState.INSTANCE, flightDetailsState, viewContainer);
        this.dialogActions = dialogActions;
        this.resultListeners = new ResultListenerSet(2);
        addInterceptor(new RequestInterceptor(18));
        // Registers eight request keys; six of them are the keys that process passes to
        // showConfirmation below.
        registerRequestKeys("RequestKeySignIn", "RequestKeyConfirmMerge", "RequestKeyConfirmSplit", "RequestKeyConfirmMove", "RequestKeyConfirmDelete", "RequestKeyConfirmSeparateFlight", "RequestKeyConfirmDeleteFlight", "RequestKeyTripDetails");
        addEffect(new CoroutineStateMachine2(25, null, this));
    }

    /**
     * Builds a dialog whose title is the common are-you-sure string and whose negative button is
     * the common cancel text. messageRes and actionRes are resolved through the state's resources,
     * and requestKey and isDestructive are passed through unchanged to confirm.
     */
    public final Object showConfirmation(int messageRes, int actionRes, String requestKey, boolean isDestructive, IndexListRendererKt5 continuation) {
        FlightDetailsState state = this.state;
        CoroutineContext2 coroutineContext = state.coroutineContext;
        ResourceProvider resourceProvider = state.resources;
        Object result = FlowUtils.emitAndAwait(coroutineContext, ((ConfirmDialogActions) this.dialogActions).confirm(resourceProvider.getString(R.string.common_are_you_sure), resourceProvider.getString(messageRes), resourceProvider.getString(actionRes), resourceProvider.getString(R.string.common_cancel_text), requestKey, isDestructive), continuation);
        // Passing COROUTINE_SUSPENDED back up tells the caller this call suspended. Any other
        // result means it finished, so Unit is returned instead.
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object process(IndexListRendererKt5 continuation, Object event) {
        boolean isNoopHandler = event instanceof NoopHandler2;
        DialogActions dialogActions = this.dialogActions;
        // The type checks run in this order, so an event matching more than one type takes the
        // first branch that matches.
        if (isNoopHandler) {
            Object result = FlowUtils.emit(this.state.coroutineContext, ((ConfirmDialogActions) dialogActions).mergeAction(), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof SelectEvent) {
            CoroutineContext2 coroutineContext = this.state.coroutineContext;
            ComponentType componentType = ((SelectEvent) event).getComponentType();
            // The component type taken from the event is the only data passed to selectAction.
            Object result = FlowUtils.emitAndAwait(coroutineContext, ((ConfirmDialogActions) dialogActions).selectAction(componentType), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof ToggleEvent) {
            Object result = FlowUtils.emitAndAwait(this.state.coroutineContext, ((ConfirmDialogActions) dialogActions).toggleAction(), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof DefaultRenderer) {
            Object result = FlowUtils.emit(this.state.coroutineContext, ((ConfirmDialogActions) dialogActions).cancelAction(), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof CancelEvent) {
            Object result = FlowUtils.emit(this.state.coroutineContext, ((ConfirmDialogActions) dialogActions).dismissAction(), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof NoOpTracker2) {
            // Merge, split, move and separate-flight confirmations pass false for isDestructive;
            // only the two removal confirmations pass true.
            Object result = showConfirmation(R.string.my_flights_tab_merge_flights_alert_text, R.string.my_flights_tab_merge_flights, "RequestKeyConfirmMerge", false, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof NoOpWr8Callback) {
            Object result = showConfirmation(R.string.my_flights_tab_separate_flights_alert_text, R.string.my_flights_tab_separate_flights, "RequestKeyConfirmSplit", false, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof MoveEvent) {
            Object result = showConfirmation(R.string.my_flights_tab_move_my_flights_alert_text, R.string.my_flights_tab_move_flights_action, "RequestKeyConfirmMove", false, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof DeleteEvent) {
            // Destructive: isDestructive is true here and for the single-flight removal below.
            Object result = showConfirmation(R.string.my_flights_tab_remove_flights_alert_text, R.string.common_remove_flights, "RequestKeyConfirmDelete", true, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof SeparateFlightEvent) {
            Object result = showConfirmation(R.string.my_flights_tab_separate_flight_alert_text, R.string.my_flights_tab_separate_flight, "RequestKeyConfirmSeparateFlight", false, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (event instanceof EmptyWr8Impl) {
            Object result = showConfirmation(R.string.my_flights_tab_remove_flight_alert_text, R.string.common_remove_flight, "RequestKeyConfirmDeleteFlight", true, continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // This branch shows a message through the listener without emitting anything, then falls
        // through to the final return of Unit.
        if (event instanceof EmptyHolder6) {
            ResultListener2 resultListener = (ResultListener2) getListener();
            String message = this.state.resources.getString(R.string.byair_friends_no_longer_friends_toast);
            resultListener.show(0, message);
        } else {
            if (event instanceof ErrorEvent) {
                // Errors are shown directly and return Unit without any emit.
                showError(((ErrorEvent) event).getError());
                return Unit.INSTANCE;
            }
            if (event instanceof SaveEvent) {
                CoroutineContext2 coroutineContext = this.state.coroutineContext;
                SaveEvent saveEvent = (SaveEvent) event;
                SaveType type = saveEvent.getType();
                String text = saveEvent.getText();
                Long id = saveEvent.getId();
                // Type, text and id are read from the event and passed to saveAction in that
                // order. The docs and boarding branches below follow the same pattern, each with
                // its own first value.
                Object result = FlowUtils.emit(coroutineContext, ((ConfirmDialogActions) dialogActions).saveAction(type, text, id), continuation);
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            if (event instanceof DocsEvent) {
                CoroutineContext2 coroutineContext = this.state.coroutineContext;
                DocsEvent docsEvent = (DocsEvent) event;
                TravelDocsSource category = docsEvent.getCategory();
                String text = docsEvent.getText();
                Long id = docsEvent.getId();
                Object result = FlowUtils.emit(coroutineContext, ((ConfirmDialogActions) dialogActions).docsAction(category, text, id), continuation);
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            if (event instanceof BoardingEvent) {
                CoroutineContext2 coroutineContext = this.state.coroutineContext;
                BoardingEvent boardingEvent = (BoardingEvent) event;
                BoardingStatus status = boardingEvent.getStatus();
                String text = boardingEvent.getText();
                Long id = boardingEvent.getId();
                Object result = FlowUtils.emit(coroutineContext, ((ConfirmDialogActions) dialogActions).boardingAction(status, text, id), continuation);
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // DurationAndDetails is the last accepted type, so anything reaching this check
            // matched none of the earlier ones and throws.
            if (!(event instanceof DurationAndDetails)) {
                throw new NoWhenBranchMatchedException();
            }
            CoroutineContext2 coroutineContext = this.state.coroutineContext;
            DurationAndDetails durationAndDetails = (DurationAndDetails) event;
            long timestamp = durationAndDetails.getTimestamp();
            Long timeout = durationAndDetails.getTimeout();
            FlightDetailsPreview details = durationAndDetails.getDetails();
            // timestamp is a primitive long while timeout is a boxed Long; both go to
            // durationAction together with the details, unchanged.
            Object result = FlowUtils.emit(coroutineContext, ((ConfirmDialogActions) dialogActions).durationAction(timestamp, timeout, details), continuation);
            return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Reached only from the EmptyHolder6 branch; every other branch returns or throws earlier.
        return Unit.INSTANCE;
    }
}
