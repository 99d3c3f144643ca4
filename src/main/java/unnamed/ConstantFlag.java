/*
 * Selection check that returns the same fixed flag from isReady and from accepts, whatever size is
 * passed in.
 */
package unnamed;

public final class ConstantFlag implements SelectionCheck {
  public final boolean enabled;

  public ConstantFlag(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean isReady() {
    return this.enabled;
  }

  @Override
  public boolean accepts(Size2 size2) {
    return this.enabled;
  }
}
