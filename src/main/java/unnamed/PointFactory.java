/*
 * Factory contract that turns a packed point and a layout direction into a FloatRect.
 */
package unnamed;

public interface PointFactory {
  FloatRect create(long packedPoint, LayoutDirection layoutDirection);
}
