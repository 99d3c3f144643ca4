/*
 * Each trigger method calls prepareView, then invokes the matching perform method on the view cast
 * to FlightView.
 */
package unnamed;

/**
 * Executes actions on the view
 * */
public final class ViewActions extends ViewBase {
  public ViewActions(ViewRef2 viewRef) {
    super(viewRef);
  }

  public final void triggerFirstAction() {
    // Runs before the cast and call, as in the other three triggers.
    prepareView();
    ((FlightView) this.view).performFirstAction();
  }

  public final void triggerSecondAction() {
    prepareView();
    ((FlightView) this.view).performSecondAction();
  }

  public final void triggerThirdAction() {
    prepareView();
    ((FlightView) this.view).performThirdAction();
  }

  public final void triggerFourthAction() {
    prepareView();
    ((FlightView) this.view).performFourthAction();
  }
}
