/*
 * size returns each constant's level: AT_MOST_ONCE 0, EXACTLY_ONCE 1, AT_LEAST_ONCE 2.
 */
package unnamed;

public enum QosLevel implements SizedSource {
  AT_MOST_ONCE(0),

  EXACTLY_ONCE(1),

  AT_LEAST_ONCE(2);

  public final int level;

  QosLevel(int level) {
    this.level = level;
  }

  @Override
  public final int size() {
    return level;
  }
}
