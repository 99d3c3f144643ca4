/*
 * View model that forwards its view state and flight details state to BaseViewModel.
 */
package unnamed;

public final class RequestWrapper2 extends BaseViewModel {

    public RequestWrapper2(ViewState viewState, FlightDetailsState state) {
        super(viewState, state);
    }
}
