package unnamed;

public final class NavigationSpec extends BaseViewModel {
  public NavigationSpec(final ViewStateBase viewState, final FlightDetailsState flightDetails) {
    super(viewState, flightDetails);
  }
}
