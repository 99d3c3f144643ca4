/*
 * Turns actions from a search screen into updates of a shared state store. The constructor seeds
 * the base controller with a default state, passes two request keys to listenForRequests,
 * registers a coroutine state machine and logs a properties event. process then routes each
 * incoming action: most branches build a command through the command factory and dispatch it to
 * the store, the picker branches launch the navigator, and the error branch shows the throwable.
 * When a dispatch suspends, its marker is returned so the caller can resume later; otherwise the
 * result is Unit.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AirportSelectionViewModel extends BaseController {
    public final ContactPicker navigator;
    public final UnitPreference config;
    /**
     * Every use in process casts this to SearchCommands, so the object passed in must implement
     * that type or each command branch throws ClassCastException.
     */
    public final SearchCommandFactory useCase;
    public final ResultHolder resultHolder;

    public AirportSelectionViewModel(FlightDetailsState storyState, FlightsTabStoreProvider storeProvider, FlightSearchStateBuilder stateBuilder, UnitPreference config, ContactPicker navigator, SearchCommandFactory useCase) {
        super(stateBuilder.buildDefaultState(), storyState, storeProvider);
        this.config = config;
        this.navigator = navigator;
        this.useCase = useCase;
        this.resultHolder = new ResultHolder(1);
        // The airline key given here is also the tag the ItemListHolder3 branch of process
        // attaches to the result it dispatches.
        listenForRequests("RequestKeySelectAirport", "RequestKeySelectAirline");
        registerStateMachine(new CoroutineStateMachine2(22, null, this));
        trackEvent(new PropertiesEvent(config.getUnits(), config.getOwner()));
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        // This cast is unchecked, so a value that is not a SerializableMarker throws
        // ClassCastException before any branch runs.
        SerializableMarker serializableMarker = (SerializableMarker) obj;
        if (serializableMarker instanceof SubmitSearchAction) {
            StateStore store = this.state.store;
            SubmitSearchAction submitSearchAction = (SubmitSearchAction) serializableMarker;
            Origin origin = submitSearchAction.getOrigin();
            Airport departure = submitSearchAction.getDeparture();
            Airport arrival = submitSearchAction.getArrival();
            LocalDate date = submitSearchAction.getDate();
            String query = submitSearchAction.getQuery();
            SearchState searchState = submitSearchAction.getSearchState();
            // dispatch returns COROUTINE_SUSPENDED when the store cannot finish at once. That
            // marker must be passed up unchanged so the coroutine machinery can resume this call;
            // only a completed dispatch maps to Unit.
            Object objDispatch = ColorScheme.dispatch(store, ((SearchCommands) this.useCase).submitSearch(origin, departure, arrival, date, query, searchState), continuation);
            if (objDispatch == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objDispatch;
            }
            return Unit.INSTANCE;
        }
        if (serializableMarker instanceof PlaceholderImpl2) {
            Object objDispatch2 = ColorScheme.dispatch(this.state.store, ((SearchCommands) this.useCase).resetFilters(), continuation);
            if (objDispatch2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objDispatch2;
            }
            return Unit.INSTANCE;
        }
        if (serializableMarker instanceof ClearFiltersAction) {
            Object objDispatch3 = ColorScheme.dispatch(this.state.store, ((SearchCommands) this.useCase).clearFilters(), continuation);
            if (objDispatch3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objDispatch3;
            }
            return Unit.INSTANCE;
        }
        if (serializableMarker instanceof RefreshAction) {
            Object objDispatch4 = ColorScheme.dispatch(this.state.store, ((SearchCommands) this.useCase).refresh(), continuation);
            if (objDispatch4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objDispatch4;
            }
            return Unit.INSTANCE;
        }
        // Both picker branches launch without suspending and fall through to the final Unit
        // return. They differ only in the number given to SwitchLambdaAdapter, 27 or 28.
        if (serializableMarker instanceof OpenAirlinePickerAction) {
            this.navigator.launch(new PickerRequest(), new SwitchLambdaAdapter(this, 27));
        } else if (serializableMarker instanceof OpenAirportPickerAction) {
            this.navigator.launch(new PickerRequest(), new SwitchLambdaAdapter(this, 28));
        } else {
            if (serializableMarker instanceof ItemListHolder3) {
                // Instead of calling the command factory, this branch wraps the picked items with
                // the airline request key in a ResultEvent.
                Object objDispatch5 = ColorScheme.dispatch(this.state.store, new ResultEvent(new ResultPayload(((ItemListHolder3) serializableMarker).getItems(), "RequestKeySelectAirline")), continuation);
                if (objDispatch5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objDispatch5;
                }
                return Unit.INSTANCE;
            }
            if (serializableMarker instanceof OptionalValueWithType) {
                StateStore store = this.state.store;
                OptionalValueWithType optionalValueWithType = (OptionalValueWithType) serializableMarker;
                long value = optionalValueWithType.getValue();
                Long optionalValue = optionalValueWithType.getOptionalValue();
                // The owner is read from the unit preference at dispatch time, not taken from the
                // action.
                Owner owner = this.config.getOwner();
                ValueType type = optionalValueWithType.getType();
                Object objDispatch6 = ColorScheme.dispatch(store, ((SearchCommands) this.useCase).applyDetails(value, optionalValue, owner, type), continuation);
                if (objDispatch6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objDispatch6;
                }
                return Unit.INSTANCE;
            }
            if (serializableMarker instanceof ResetAction) {
                // ResetAction sends a true flag through dispatchFlag rather than a command.
                Object objDispatchFlag = ColorScheme.dispatchFlag(this.state.store, true, continuation);
                if (objDispatchFlag == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objDispatchFlag;
                }
                return Unit.INSTANCE;
            }
            if (serializableMarker instanceof ResetAllAction) {
                Object objDispatch7 = ColorScheme.dispatch(this.state.store, ((SearchCommands) this.useCase).reset(), continuation);
                if (objDispatch7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objDispatch7;
                }
                return Unit.INSTANCE;
            }
            // The type checks run in order and the first match wins. An action that matches none
            // of the listed types reaches NoWhenBranchMatchedException, so a new action type needs
            // its own branch here.
            if (!(serializableMarker instanceof ErrorAction)) {
                if (!(serializableMarker instanceof LoadAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Loading uses dispatchUnsafe, unlike the other command branches, which use
                // dispatch.
                Object objDispatchUnsafe = ColorScheme.dispatchUnsafe(this.state.store, ((SearchCommands) this.useCase).loadFlights(), continuation);
                if (objDispatchUnsafe == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objDispatchUnsafe;
                }
                return Unit.INSTANCE;
            }
            // ErrorAction never touches the store: its throwable goes to showError and control
            // falls through to the Unit return.
            showError(((ErrorAction) serializableMarker).getThrowable());
        }
        return Unit.INSTANCE;
    }
}
