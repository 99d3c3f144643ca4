/*
 * A StateWrapperBase whose isStateful always answers true; the constructor only forwards the
 * state.
 */
package unnamed;

public final class StatefulWrapper extends StateWrapperBase {
  @Override
  public final boolean isStateful() {
    return true;
  }
  
  public StatefulWrapper(WrappedState state) {
    super(state);
  }
}
