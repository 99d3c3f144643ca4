/*
 * Immutable pair of a text label and a long duration, exposed through the TimedEntry getters.
 */
package unnamed;

public final class LabeledDuration implements TimedEntry {
   public final String label;
   public final long duration;

   public LabeledDuration(String label, long duration) {
      this.label = label;
      this.duration = duration;
   }

   public final String getLabel() {
      return this.label;
   }

   public final long getDuration() {
      return this.duration;
   }
}
