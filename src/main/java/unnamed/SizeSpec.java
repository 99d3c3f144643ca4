/*
 * Size settings with three required measures and fixed defaults: a 48 by 48 size via
 * CoroutineUtils2.toSize, unbounded Float.MAX_VALUE, padding 16 and scale 2.
 */
package unnamed;

public interface SizeSpec {
  float ratio();

  long maxWidth();

  long minWidth();

  default long defaultSize() {
    return CoroutineUtils2.toSize(48, 48);
  }

  default float unbounded() {
    return Float.MAX_VALUE;
  }

  default float defaultPadding() {
    return 16f;
  }

  default float scaleFactor() {
    return 2f;
  }
}
