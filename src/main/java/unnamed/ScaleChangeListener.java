/*
 * Watches a scale animation and asks the controller's drawable to redraw when the scale reaches or
 * leaves full scale.
 */
package unnamed;

public final class ScaleChangeListener implements ScaleAnimation.Listener {
    public final ScaledDrawableController controller;

    public ScaleChangeListener(ScaledDrawableController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScaleChanged() {
        ScaledDrawableController controller = this.controller;
        // Redraw only when the "fully scaled" state flips
        boolean fullyScaled = controller.scaleAnimation.getScale() == 1.0f;
        if (fullyScaled != controller.fullyScaled) {
            controller.fullyScaled = fullyScaled;
            controller.drawable.invalidateSelf();
        }
    }
}
