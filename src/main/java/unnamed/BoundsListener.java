/*
 * Links one shape keyframe animation to a drawable. The constructor creates the animation from the
 * shape's source, registers it with the layer and subscribes to it, and each value change then
 * invalidates the drawable so it redraws.
 */
package unnamed;

import java.util.List;

public final class BoundsListener implements ChangeListener, ListChangeListener {
   public ShapeData shapeData;
   public final LottieDrawable drawable;
   public final KeyframeAnimation animation;

   public BoundsListener(LottieDrawable drawable, AnimationContext layer, RequestFactory4 shape) {
      this.drawable = drawable;
      this.animation = shape.source.createAnimation();
      layer.addAnimation(this.animation);
      this.animation.addListener(this);
   }

   /**
    * The quotient is rounded toward negative infinity, so the result takes the sign of b. For a =
    * -7 and b = 3, the quotient is -2; the signs differ and -6 != -7, so -3 is used and the result
    * is -7 + 9 = 2.
    */
   public static int floorMod(int a, int b) {
      int quotient = a / b;
      return a - ((a ^ b) < 0 && quotient * b != a ? quotient - 1 : quotient) * b;
   }

   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void onListsChanged(List before, List after) {
   }
}
