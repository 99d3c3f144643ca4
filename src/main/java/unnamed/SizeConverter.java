/*
 * Contract for float computations against a scale and a long range value.
 */
package unnamed;

public interface SizeConverter {
   float computeOffset(float first, float second);

   float computeInRange(float value, float bound, long range);

   long toRange(float value);

   float getScale();

   float computeRatio(float value, long range);
}
