/*
 * Places one IntPair3 inside a widthPx by heightPx box, measured against a content size packed
 * into sizePacked (width in the high 32 bits, height in the low 32). The owner's layout direction
 * decides whether the target sits at the left edge or is pushed right by the whole spare width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetCenteringAction extends LambdaBase implements Function1 {

   public final long sizePacked;
   public final int widthPx;
   public final int heightPx;
   public final Paginator owner;
   public final IntPair3 target;


   public OffsetCenteringAction(SizeAnimationNode2 node, long sizePacked, int widthPx, int heightPx, Paginator owner, IntPair3 target) {
      this.sizePacked = sizePacked;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.owner = owner;
      this.target = target;
      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      s5e scope = (s5e) arg;
      long size = (long) this.widthPx << 32 | this.heightPx & 0xffffffffL;
      LayoutDirection layoutDirection = this.owner.getLayoutDirection();
      long sizePacked = this.sizePacked;
      float halfDx = ((int) (size >> 32) - (int) (sizePacked >> 32)) / 2.0F;
      float halfDy = ((int) (size & 0xffffffffL) - (int) (sizePacked & 0xffffffffL)) / 2.0F;
      // The bias is -1 for left-to-right and 1 otherwise, so offsetX is either 0 or twice halfDx.
      // A box 200 wide holding content 120 wide gives 80 in right-to-left.
      float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0F : -1 * -1.0F;
      float one = 1;
      // The factor is always zero, so the y offset is 0 whatever the heights.
      float offsetY = (one + -1.0F) * halfDy;
      int offsetX = Math.round((horizontalBias + one) * halfDx);
      // x in the high 32 bits, y in the low 32 bits
      long pos = Math.round(offsetY) & 0xffffffffL | (long) offsetX << 32;
      s5e.i(scope, this.target, pos);
      return Unit.INSTANCE;
   }
}
