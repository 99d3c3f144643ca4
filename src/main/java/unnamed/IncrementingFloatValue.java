/*
 * Each value() call adds step to current and returns the new running total.
 */
package unnamed;

public final class IncrementingFloatValue implements FloatProvider {
  public float step;
  
  public float current;
  
  @Override
  public final float value() {
    this.current += this.step;
    return this.current;
  }
}
