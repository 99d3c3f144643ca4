/*
 * Holds a StateSource given once at construction, for use through StateHolderBase.
 */
package unnamed;

public final class WrappedStateHolder extends StateHolderBase {
  public final StateSource source;
  
  public WrappedStateHolder(StateSource source) {
    this.source = source;
  }
}
