/*
 * Holds one measured item of a lane-based lazy layout: its placeables, packed sizes and positions,
 * and the logic to place them, optionally through a per-placeable animation. setPosition or
 * setRange must run before placeItems, because mainAxisOffset starts at Integer.MIN_VALUE and
 * placeItems asserts it changed. Packed values keep the cross axis in the high 32 bits and the
 * main axis in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyLayoutItem implements ColumnBuffer {
   public final int index;
   public final Object key;
   public final LayoutDirection direction;
   public final int spacing;
   public final int padding;
   /**
    * Largest main axis size among the placeables, or 0 when there are none.
    */
   public final int mainAxisSize;
   public final int crossAxisSize;
   /**
    * mainAxisSize plus extraSpacing, floored at 0.
    */
   public final int sizeWithSpacing;
   public final long size;
   public final long packedPosition;
   public final List placeables;
   public final int lane;
   public final int laneCount;
   /**
    * Packed offset added to every placement target in placeItems.
    */
   public final long offset;
   public final DisappearingItemsAnimator animator;
   public long position;
   /**
    * Stays Integer.MIN_VALUE until setPosition runs; placeItems checks it.
    */
   public int mainAxisOffset;
   public int lastOffset;
   public int lastLane;
   /**
    * Holds -spacing once positioned; placeItems subtracts each placeable's size from it for the
    * lower bound.
    */
   public int targetOffset;
   /**
    * mainAxisOffset plus padding; the upper bound in placeItems.
    */
   public int layoutEnd;
   public final Object contentType;
   public boolean isPlaced;

   public LazyLayoutItem(int index, Object key, int crossAxisSize, int extraSpacing, LayoutDirection direction, int spacing, int padding, List placeables, long offset, Object contentType, DisappearingItemsAnimator animator, long packedPosition, int lane, int laneCount) {
      this.index = index;
      this.key = key;
      this.crossAxisSize = crossAxisSize;
      this.direction = direction;
      this.spacing = spacing;
      this.padding = padding;
      this.placeables = placeables;
      this.offset = offset;
      this.contentType = contentType;
      this.animator = animator;
      this.packedPosition = packedPosition;
      this.lane = lane;
      this.laneCount = laneCount;
      this.mainAxisOffset = Integer.MIN_VALUE;
      // Example: placeables of main size 40 and 60 with extraSpacing 8 give mainAxisSize 60 and
      // sizeWithSpacing 68; extraSpacing -100 would clamp to 0.
      int count = placeables.size();
      int maxMainAxisSize = 0;
      for (int i = 0; i < count; i++) {
         maxMainAxisSize = Math.max(maxMainAxisSize, ((Placeable) placeables.get(i)).mainAxisSize);
      }
      this.mainAxisSize = maxMainAxisSize;
      int total = extraSpacing + this.mainAxisSize;
      this.sizeWithSpacing = total >= 0 ? total : 0;
      // cross axis size in the high 32 bits, main axis size in the low 32 bits
      this.size = (long) this.crossAxisSize << 32 | this.mainAxisSize & 0xffffffffL;
      this.position = 0L;
      this.lastOffset = -1;
      this.lastLane = -1;
   }

   /**
    * Places each placeable at its position plus offset, through a layer when its animation
    * supplies one, otherwise directly.
    */
   public final void placeItems(MeasureScope scope, boolean isLookingAhead) {
      if(this.mainAxisOffset == Integer.MIN_VALUE) {
         Assertions.fail("position() should be called first");
      }
      List placeables = this.placeables;
      int count = placeables.size();
      for(int i = 0; i < count; ++i) {
         Placeable placeable = (Placeable)placeables.get(i);
         int minOffset = this.targetOffset - placeable.mainAxisSize;
         int maxOffset = this.layoutEnd;
         long position = this.position;
         InteractiveAnimator animation = this.animator.getItem(i, this.key);
         ItemLayout itemLayout = null;
         if (animation != null) {
            if (isLookingAhead) {
               // Lookahead only stores the unanimated position; the target computed below still
               // uses it.
               animation.lookaheadOffset = position;
            } else {
               // Starts from the lookahead offset unless it is UNSET_OFFSET, otherwise from the
               // current position, then adds the current animated offset.
               long animatedPosition = IntPair2.add(!IntPair2.isEqual(animation.lookaheadOffset, InteractiveAnimator.UNSET_OFFSET) ? animation.lookaheadOffset : position, ((IntPair2) animation.animatedOffset.getValue()).packed);
               int mainAxisPosition = (int) (position & 4294967295L);
               // Removal work is launched only for removing animations whose current and animated
               // main positions are both at or below the lower bound, or both at or above the
               // upper one; with spacing 8 and size 50 the lower bound is -58.
               if((mainAxisPosition <= minOffset && (int)(animatedPosition & 4294967295L) <= minOffset || mainAxisPosition >= maxOffset && (int)(animatedPosition & 4294967295L) >= maxOffset) && (Boolean) animation.isRemoving.getValue()) {
                  SchedulerKt.launch(animation.scope, null, null, new SuspendTaskLambda2(animation, null, 1), 3);
               }
               position = animatedPosition;
            }

            itemLayout = animation.layout;
         }

         long targetPosition = IntPair2.add(position, this.offset);
         if(!isLookingAhead && animation != null) {
            animation.targetPosition = targetPosition;
         }

         if (itemLayout != null) {
            MeasureScope.beginPlacement(scope, placeable);
            placeable.placeWithLayer(IntPair2.add(targetPosition, placeable.placementOffset), 0.0F, itemLayout);
         } else {
            MeasureScope.placeAt(scope, placeable, targetPosition);
         }
      }
   }

   @Override
   public final int getCapacity() {
      return this.laneCount;
   }

   @Override
   public final int getLength() {
      return this.placeables.size();
   }

   /**
    * Mirrors the cross offset in RTL: layoutWidth 400, crossAxisOffset 50 and crossAxisSize 100
    * pack 250 into the high bits.
    */
   public final void setPosition(int mainAxisPosition, int crossAxisOffset, int layoutWidth, int mainAxisOffset, int lastOffset, int lastLane) {
      this.mainAxisOffset = mainAxisOffset;
      this.position = (long) (direction == LayoutDirection.Rtl ? layoutWidth - crossAxisOffset - this.crossAxisSize : crossAxisOffset) << 32 | mainAxisPosition & 0xffffffffL;
      this.lastOffset = lastOffset;
      this.lastLane = lastLane;
      this.targetOffset = -spacing;
      this.layoutEnd = mainAxisOffset + padding;
   }

   @Override
   public final void setRange(int mainAxisPosition, int crossAxisOffset, int layoutWidth, int mainAxisOffset) {
      this.setPosition(mainAxisPosition, crossAxisOffset, layoutWidth, mainAxisOffset, -1, -1);
   }

   @Override
   public final int getSizeWithSpacing() {
      return this.sizeWithSpacing;
   }

   @Override
   public final boolean isPlaced() {
      return this.isPlaced;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue2(int i) {
      return ((Placeable) this.placeables.get(i)).getValue();
   }

   @Override
   public final long getTimestamp() {
      // Returns the packed position given at construction, not the one set by setPosition.
      return this.packedPosition;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final void reset() {
      this.isPlaced = true;
   }

   /**
    * The index is ignored; every call returns the current packed position.
    */
   @Override
   public final long get(int index) {
      return this.position;
   }

   @Override
   public final int getValue() {
      return this.lane;
   }
}
