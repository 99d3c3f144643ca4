/*
 * Turns four dp bounds into pixel layout constraints and applies them when measuring a single
 * child. calculateConstraints rounds each bound through the Paginator. When enforceIncoming is
 * true, measure passes the incoming and target constraints to ConstraintsFactory.constrain.
 * Otherwise it takes each side that is set from the target and the rest from the parent. The four
 * intrinsic queries reuse the same constraints: they return a fixed size directly and otherwise
 * clamp the child's answer.
 */
package unnamed;

/**
 * Layout node that limits its content to optional minimum and maximum width and height.
 * A NaN bound means that the bound is not set.
 */
public final class SizeModifierNode extends ModifierNode implements LayoutModifier {
   public float minWidth;
   public float minHeight;
   public float maxWidth;
   public float maxHeight;
   /**
    * Chooses between the two measuring paths in measure. In the intrinsic queries, it decides
    * whether the given size is clamped before it reaches the child.
    */
   public boolean enforceIncoming;

   /**
    * Maximums are computed first because each minimum is capped by the maximum of its axis. An
    * unset max becomes Integer.MAX_VALUE and an unset min becomes 0. For example, minWidth
    * rounding to 200 px with maxWidth at 120 px gives a width range of 120 to 120, and a negative
    * rounding clamps to 0.
    */
   public final long calculateConstraints(Paginator paginator) {
      int maxWidthPx;
      if (!Float.isNaN(this.maxWidth)) {
         maxWidthPx = paginator.roundToPx(this.maxWidth);
         if (maxWidthPx < 0) {
            maxWidthPx = 0;
         }
      } else {
         maxWidthPx = Integer.MAX_VALUE;
      }

      int maxHeightPx;
      if (!Float.isNaN(this.maxHeight)) {
         maxHeightPx = paginator.roundToPx(this.maxHeight);
         if (maxHeightPx < 0) {
            maxHeightPx = 0;
         }
      } else {
         maxHeightPx = Integer.MAX_VALUE;
      }

      int minWidthPx;
      if (!Float.isNaN(this.minWidth)) {
         minWidthPx = paginator.roundToPx(this.minWidth);
         if (minWidthPx < 0) {
            minWidthPx = 0;
         }

         if (minWidthPx > maxWidthPx) {
            minWidthPx = maxWidthPx;
         }

         // An unbounded minimum falls back to zero.
         if (minWidthPx == Integer.MAX_VALUE) {
            minWidthPx = 0;
         }
      } else {
         minWidthPx = 0;
      }

      // Same rules as width: clamp to zero, cap at the max, and keep 0 when the capped value is
      // Integer.MAX_VALUE.
      int minHeightPx = 0;
      if (!Float.isNaN(this.minHeight)) {
         int value = paginator.roundToPx(this.minHeight);
         if (value < 0) {
            value = 0;
         }

         if (value > maxHeightPx) {
            value = maxHeightPx;
         }

         if (value != Integer.MAX_VALUE) {
            minHeightPx = value;
         }
      }

      return ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
   }

   @Override
   public final MeasureResult measure(Paginator paginator, Measurable measurable, long constraints) {
      long targetConstraints = this.calculateConstraints(paginator);
      long childConstraints;
      if (this.enforceIncoming) {
         childConstraints = ConstraintsFactory.constrain(constraints, targetConstraints);
      } else {
         // Each side that is set comes from targetConstraints. An unset side keeps the parent's
         // value, pulled back so it does not cross the opposite target bound. With a parent
         // minimum width of 300, maxWidth set to 200 px and minWidth unset, the minimum becomes
         // 200 and the maximum 200.
         int minWidthPx;
         if (!Float.isNaN(this.minWidth)) {
            minWidthPx = ConstraintsUtil.getMinWidth(targetConstraints);
         } else {
            minWidthPx = ConstraintsUtil.getMinWidth(constraints);
            int targetMaxWidth = ConstraintsUtil.getMaxWidth(targetConstraints);
            if (minWidthPx > targetMaxWidth) {
               minWidthPx = targetMaxWidth;
            }
         }

         int maxWidthPx;
         if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = ConstraintsUtil.getMaxWidth(targetConstraints);
         } else {
            maxWidthPx = ConstraintsUtil.getMaxWidth(constraints);
            int targetMinWidth = ConstraintsUtil.getMinWidth(targetConstraints);
            if (maxWidthPx < targetMinWidth) {
               maxWidthPx = targetMinWidth;
            }
         }

         int minHeightPx;
         if (!Float.isNaN(this.minHeight)) {
            minHeightPx = ConstraintsUtil.getMinHeight(targetConstraints);
         } else {
            minHeightPx = ConstraintsUtil.getMinHeight(constraints);
            int targetMaxHeight = ConstraintsUtil.getMaxHeight(targetConstraints);
            if (minHeightPx > targetMaxHeight) {
               minHeightPx = targetMaxHeight;
            }
         }

         int maxHeightPx;
         if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = ConstraintsUtil.getMaxHeight(targetConstraints);
         } else {
            maxHeightPx = ConstraintsUtil.getMaxHeight(constraints);
            int targetMinHeight = ConstraintsUtil.getMinHeight(targetConstraints);
            if (maxHeightPx < targetMinHeight) {
               maxHeightPx = targetMinHeight;
            }
         }

         childConstraints = ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
      }

      // The node reports exactly the size the child chose and places it through a LayoutApplier.
      IntPair3 placeable = measurable.measure(childConstraints);
      return Paginator.layout(paginator, placeable.width, placeable.height, new LayoutApplier(placeable, 3));
   }

   @Override
   public final int maxIntrinsicHeight(LayoutDirectionAware scope, IndexMapper measurable, int width) {
      long constraints = this.calculateConstraints((Paginator) scope);
      // A fixed height answers at once with that height, without asking the child.
      if (ConstraintsUtil.hasFixedHeight(constraints)) {
         return ConstraintsUtil.getMaxHeight(constraints);
      } else {
         int childWidth = width;
         // The given width is clamped into the node's width range only when enforceIncoming is
         // false. The child's height is always clamped to the height range.
         if (!this.enforceIncoming) {
            childWidth = ConstraintsFactory.constrainWidth(width, constraints);
         }

         int height = measurable.firstOffset(childWidth);
         return ConstraintsFactory.constrainHeight(height, constraints);
      }
   }

   @Override
   public final int maxIntrinsicWidth(LayoutDirectionAware scope, IndexMapper measurable, int height) {
      long constraints = this.calculateConstraints((Paginator) scope);
      // Same shape as maxIntrinsicHeight with the axes swapped; the child is asked through
      // wrapIndex.
      if (ConstraintsUtil.hasFixedWidth(constraints)) {
         return ConstraintsUtil.getMaxWidth(constraints);
      } else {
         int childHeight = height;
         if (!this.enforceIncoming) {
            childHeight = ConstraintsFactory.constrainHeight(height, constraints);
         }

         int width = measurable.wrapIndex(childHeight);
         return ConstraintsFactory.constrainWidth(width, constraints);
      }
   }

   @Override
   public final int minIntrinsicHeight(LayoutDirectionAware scope, IndexMapper measurable, int width) {
      long constraints = this.calculateConstraints((Paginator) scope);
      // Returns the fixed height for the minimum query too; otherwise the child is asked through
      // secondOffset.
      if (ConstraintsUtil.hasFixedHeight(constraints)) {
         return ConstraintsUtil.getMaxHeight(constraints);
      } else {
         int childWidth = width;
         if (!this.enforceIncoming) {
            childWidth = ConstraintsFactory.constrainWidth(width, constraints);
         }

         int height = measurable.secondOffset(childWidth);
         return ConstraintsFactory.constrainHeight(height, constraints);
      }
   }

   @Override
   public final int minIntrinsicWidth(LayoutDirectionAware scope, IndexMapper measurable, int height) {
      long constraints = this.calculateConstraints((Paginator) scope);
      // Mirrors minIntrinsicHeight across the axes and asks the child through lastOffset.
      if (ConstraintsUtil.hasFixedWidth(constraints)) {
         return ConstraintsUtil.getMaxWidth(constraints);
      } else {
         int childHeight = height;
         if (!this.enforceIncoming) {
            childHeight = ConstraintsFactory.constrainHeight(height, constraints);
         }

         int width = measurable.lastOffset(childHeight);
         return ConstraintsFactory.constrainWidth(width, constraints);
      }
   }
}
