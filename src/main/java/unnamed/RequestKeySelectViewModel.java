/*
 * Controller for a request-key selection screen that is also a FlightRepository, forwarding
 * getState, refresh and stop to a delegate. process maps each event type: refresh re-queries the
 * delegate, a labelled item list navigates to a route carrying the tag, the label and the items, a
 * selected key is submitted, and close pops the back stack. onCleared stops the delegate before
 * the base class clears.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class RequestKeySelectViewModel extends BaseController implements FlightRepository {
    public final FlightRepository delegate;
    public final ViewState viewState;

    public RequestKeySelectViewModel(FlightDetailsState boardingPassContext, ModelFactory viewModelDependencies, AirportMapStoreHolder contextDependencies, FlightRepository delegate) {
        super(ModelFactory.create(), boardingPassContext, contextDependencies);
        this.delegate = delegate;
        this.viewState = new ViewState(8);

        setTag("RequestKeySelectGate");
        // Two collectors start at construction, distinguished only by their last argument, 0 or 1.
        launch(new CollectContinuation9(this, null, 0));
        launch(new CollectContinuation9(this, null, 1));
    }

    @Override public final Object process(Continuation continuation, Object event) {
        RequestKeySelectEvent keySelectArgs = (RequestKeySelectEvent) event;
        if (keySelectArgs instanceof RequestKeyRefreshEvent) {
            refresh();
        } else if (keySelectArgs instanceof ListWithLabel) {
            FlightDetailsState environment = this.environment;
            DataStoreKey router = environment.router;

            ListWithLabel listWithLabel = (ListWithLabel) keySelectArgs;
            List items = listWithLabel.getItems();
            String label = listWithLabel.getLabel();
            // The route's first field reuses the same tag string that the constructor set.
            FlightRouteInfo flightRouteInfo = new FlightRouteInfo("RequestKeySelectGate", label, items);

            // When navigation suspends, the marker is returned so the caller resumes later;
            // otherwise the branch ends with Unit.
            Object result = ColorScheme.navigate(router, new RouteWrapper(flightRouteInfo), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (keySelectArgs instanceof RequestKeySelectedEvent) {
            submit(((RequestKeySelectedEvent) keySelectArgs).getKey());
        } else if (keySelectArgs instanceof RequestKeyCloseEvent) {
            FlightDetailsState environment = this.environment;
            Object result = ColorScheme.popBackStack(environment.router, true, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // Any event outside the four handled types throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override public final Flow getState() {
        return this.delegate.getState();
    }

    @Override public final void refresh() {
        this.delegate.refresh();
    }

    @Override public final void onCleared() {
        this.delegate.stop();
        super.onCleared();
    }

    @Override public final void stop() {
        this.delegate.stop();
    }
}
