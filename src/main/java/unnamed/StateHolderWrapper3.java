/*
 * Wraps a BundleState that FlowBuilder creates from an InputSource built with the given int.
 */
package unnamed;

public final class StateHolderWrapper3 implements StateHolder {

  public final BundleState state;

  public StateHolderWrapper3(int i) {
    this.state = FlowBuilder.create(new InputSource(i));
  }
}
