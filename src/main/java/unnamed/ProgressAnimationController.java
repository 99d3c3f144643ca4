/*
 * Holds an OverlayState. setProgress writes the progress value and then resets offset to 0, so
 * each new progress starts unshifted.
 */
package unnamed;

public final class ProgressAnimationController {
   public final OverlayState state;

   public ProgressAnimationController(OverlayState state) {
      this.state = state;
   }

   public static void setProgress(ProgressAnimationController controller, float progress) {
      OverlayState state = controller.state;
      state.progress.setValue(progress);
      state.offset.setValue(0.0F);
   }
}
