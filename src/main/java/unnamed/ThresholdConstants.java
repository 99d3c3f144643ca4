/*
 * Holds DEFAULT_LEVEL, set to 1 in the static initializer right after xg1.H is called with 7 and
 * 20.
 */
package unnamed;

public abstract class ThresholdConstants {
  public static final int DEFAULT_LEVEL;

  static {
    xg1.H(new Integer[] {7, 20});
    DEFAULT_LEVEL = 1;
  }
}
