/*
 * Immutable pair of a frame rate and a temporal layer count, with field-by-field equality, a
 * matching hash code and a labelled text form.
 */
package unnamed;

public final class CaptureFrameRateConfig implements ExtraDataProvider {
   public final float frameRate;
   public final int temporalLayerCount;

   public CaptureFrameRateConfig(float frameRate, int temporalLayerCount) {
      this.frameRate = frameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other != null) {
            Class otherClass = other.getClass();
            // Exact class match, not instanceof, so only a CaptureFrameRateConfig can compare
            // equal.
            if (CaptureFrameRateConfig.class == otherClass) {
               CaptureFrameRateConfig config = (CaptureFrameRateConfig)other;
               if (this.frameRate == config.frameRate && this.temporalLayerCount == config.temporalLayerCount) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts from 17 * 31 = 527; e.g. frameRate 0.0f (hash 0) with 2 layers gives 527 * 31 + 2 =
      // 16339.
      return (Float.valueOf(this.frameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // e.g. rate 30.0 and 2 layers give "smta: captureFrameRate=30.0, svcTemporalLayerCount=2".
      builder.append("smta: ");
      builder.append("captureFrameRate=");
      builder.append(this.frameRate);
      builder.append(", ");
      builder.append("svcTemporalLayerCount=");
      builder.append(this.temporalLayerCount);
      return builder.toString();
   }
}
