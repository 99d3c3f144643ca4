/*
 * Mutable transform values: translation, pivot and rotation start at zero, both scales at 1,
 * radius at 8, and startTime at TimingDefaults.UNSET.
 */
package unnamed;

public final class TransformState {
   public float translationX;
   public float translationY;
   public float pivotX;
   public float pivotY;
   public float rotation;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float radius = 8.0F;
   public long startTime;

   public TransformState() {
      int stability = TimingDefaults.stability;
      this.startTime = TimingDefaults.UNSET;
   }
}
