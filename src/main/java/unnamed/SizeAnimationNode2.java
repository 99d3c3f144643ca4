/*
 * Layout modifier node that animates its size toward a target. The lookahead pass stores its
 * constraints and measured size. The main pass measures the child with those same constraints,
 * targets the lookahead size (or the measured size if none exists), and reports the animator's
 * current value, clamped to the incoming constraints. sizeState holds the animation, created on
 * the first main pass and cleared on reset.
 */
package unnamed;

public final class SizeAnimationNode2 extends IntrinsicSizeModifier2 {
   public boolean lookaheadSizeInitialized;
   public CacheValue animationSpec;
   public long lookaheadSize;
   public long lookaheadConstraints;
   public final MutableState sizeState;

   public SizeAnimationNode2(CacheValue animationSpec) {
      this.animationSpec = animationSpec;
      this.lookaheadSize = SizeConstants.UNSPECIFIED;
      this.lookaheadConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
      this.sizeState = FlowBuilder.createState(null);
   }

   @Override
   public final MeasureResult measure(Paginator scope, Measurable measurable, long constraints) {
      boolean lookahead = scope.isLookahead();
      int restart = 1;
      Placeable placeable;
      if (lookahead) {
         this.lookaheadConstraints = constraints;
         lookaheadSizeInitialized = true;
         placeable = measurable.measure(constraints);
      } else {
         // Once a lookahead pass has run, the main pass reuses its constraints, so the child is
         // measured the same way in both passes.
         placeable = measurable.measure(lookaheadSizeInitialized ? this.lookaheadConstraints : constraints);
      }
      int width = placeable.width;
      // The width goes in the high 32 bits and the height in the low 32 bits.
      long size = placeable.height & 0xffffffffL | (long) width << 32;
      long measuredSize;
      if (scope.isLookahead()) {
         this.lookaheadSize = size;
         measuredSize = size;
      } else {
         long target;
         // The lookahead size is the target once known; before any lookahead pass it is
         // UNSPECIFIED, and the fresh measurement is used instead.
         if (!PackedSize2.sameSize(this.lookaheadSize, SizeConstants.UNSPECIFIED)) {
            target = this.lookaheadSize;
         } else {
            target = size;
         }
         MutableState sizeState = this.sizeState;
         AnimatedSizeState value = (AnimatedSizeState) sizeState.getValue();
         if (value != null) {
            Animator2 animator = value.animator;
            PackedSize2 current = (PackedSize2) animator.getValue();
            measuredSize = size;
            // A restart is needed only when the animator's current value differs from the target
            // and no animation is running.
            int shouldRestart = PackedSize2.sameSize(target, current.packed) || animator.isRunning() ? 0 : restart;
            // A new animation is launched from the current value when the target has changed or a
            // restart is needed.
            if (!PackedSize2.sameSize(target, ((PackedSize2) animator.targetValue.getValue()).packed) || shouldRestart != 0) {
               value.startSize = ((PackedSize2) animator.getValue()).packed;
               Coroutines.launchDefault(getCoroutineScope(), null, null, new LaunchedBlock(value, target, this, null, 12), 3);
            }
         } else {
            measuredSize = size;
            long one = 1;
            // The first main pass creates an animator already at the target, so the first layout
            // does not animate.
            value = new AnimatedSizeState(new Animator2(new PackedSize2(target), SharedKt.sizeConverter, new PackedSize2(one << 32 | one & 0xffffffffL), 8), target);
         }
         sizeState.setValue(value);
         // The reported size is the animated value clamped to the constraints, while measuredSize,
         // the child's real size, goes to the placement block.
         size = ConstraintsFactory.constrain(constraints, ((PackedSize2) value.animator.getValue()).packed);
      }
      int layoutWidth = (int) (size >> 32);
      int layoutHeight = (int) (size & 0xffffffffL);
      return Paginator.layout(scope, layoutWidth, layoutHeight, new PlaceBlock(this, measuredSize, layoutWidth, layoutHeight, scope, placeable));
   }

   @Override
   public final void onAttach() {
      super.onAttach();
      // Forgetting the lookahead size on attach makes the next main pass target its own
      // measurement until a lookahead pass runs.
      this.lookaheadSize = SizeConstants.UNSPECIFIED;
      this.lookaheadSizeInitialized = false;
   }

   @Override
   public final void onReset() {
      super.onReset();
      // Dropping the animation state means the next main pass creates a new animator at the
      // target, with no animation.
      this.sizeState.setValue(null);
   }
}
