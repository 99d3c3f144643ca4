/*
 * View model that passes its view state and flight details unchanged to BaseViewModel.
 */
package unnamed;

public final class NavigationSpec extends BaseViewModel {
  public NavigationSpec(final ViewState viewState, final FlightDetailsState flightDetails) {
    super(viewState, flightDetails);
  }
}
