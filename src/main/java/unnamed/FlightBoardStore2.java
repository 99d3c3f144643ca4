/*
 * BaseViewModel subclass that only passes its view state and flight details state to the base
 * constructor.
 */
package unnamed;

public final class FlightBoardStore2 extends BaseViewModel {
   public FlightBoardStore2(ViewState viewState, FlightDetailsState detailsState) {
      super(viewState, detailsState);
   }
}
