/*
 * Draws the node's own content and then a placeholder over it, each at its own animated alpha read
 * from startAlpha and endAlpha. A value from 0.01 to 0.99 is drawn inside a canvas layer painted
 * with that alpha, a value at or above 0.99 is drawn straight to the canvas, and a value below
 * 0.01 is skipped. The placeholder draw reads the cached outline, layout direction and size from
 * shared holders and writes a new outline back. After both passes the current size and direction
 * are stored for the next call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedDrawLambda extends LambdaBase implements Function1 {
   public final PlaceholderMarker4 $animationHost;
   public final ValueHolder $painterRef;
   public final TaskFactory $easing;
   public final long $duration;
   public final Shimmer $spec;
   public final ValueHolder $layoutDirectionRef;
   public final ValueHolder $sizeRef;
   public final ValueHolder14 $startAlpha;
   public final ValueHolder14 $endAlpha;
   public final ValueSetter $alpha;

   public AnimatedDrawLambda(PlaceholderMarker4 animationHost, ValueHolder painterRef, TaskFactory easing, long duration, Shimmer spec, ValueHolder layoutDirectionRef, ValueHolder sizeRef, AnimatedFloatState startAlpha, AnimatedFloatState endAlpha, ValueSetter alpha) {
      super(1);
      this.$animationHost = animationHost;
      this.$painterRef = painterRef;
      this.$easing = easing;
      this.$duration = duration;
      this.$spec = spec;
      this.$layoutDirectionRef = layoutDirectionRef;
      this.$sizeRef = sizeRef;
      this.$startAlpha = startAlpha;
      this.$endAlpha = endAlpha;
      this.$alpha = alpha;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      ValueHolder14 startAlpha = this.$startAlpha;
      PlaceholderMarker4 host = this.$animationHost;
      float alphaValue = ((Number)startAlpha.getValue()).floatValue();
      // Example: a start alpha of 0.5 takes this branch and the content is drawn into a layer with
      // alpha 0.5, while 0.005 matches neither branch, so no content is drawn at all.
      if(0.01F <= alphaValue && alphaValue <= 0.99F) {
         alphaValue = ((Number)startAlpha.getValue()).floatValue();
         ((AlphaPaint)host).setAlpha(alphaValue);
         NodeDrawScope nodeScope = (NodeDrawScope)scope;
         DrawingSink sink = nodeScope.canvasScope.drawContext.getCanvas();
         // The layer covers the whole draw area from offset 0. The restore must follow the content
         // draw so the host's alpha applies to that content only.
         sink.saveLayer(DispatcherUtils.rectOf(0L, nodeScope.canvasScope.getSize()), host);
         nodeScope.drawContent();
         sink.restore();
      } else if(((Number)startAlpha.getValue()).floatValue() >= 0.99F) {
         ((NodeDrawScope)scope).drawContent();
      }

      ValueHolder14 endAlpha = this.$endAlpha;
      TaskFactory easing = this.$easing;
      long duration = this.$duration;
      Shimmer spec = this.$spec;
      ValueSetter alpha = this.$alpha;
      ValueHolder sizeRef = this.$sizeRef;
      ValueHolder layoutDirectionRef = this.$layoutDirectionRef;
      ValueHolder painterRef = this.$painterRef;
      alphaValue = ((Number)endAlpha.getValue()).floatValue();
      if(0.01F <= alphaValue && alphaValue <= 0.99F) {
         alphaValue = ((Number)endAlpha.getValue()).floatValue();
         ((AlphaPaint)host).setAlpha(alphaValue);
         NodeDrawScope nodeScope = (NodeDrawScope)scope;
         DrawingSink sink = nodeScope.canvasScope.drawContext.getCanvas();
         sink.saveLayer(DispatcherUtils.rectOf(0L, nodeScope.canvasScope.getSize()), host);
         // This alpha is separate from endAlpha: endAlpha picks the branch and the layer opacity,
         // while this value is passed into drawPlaceholder itself.
         alphaValue = ((Number)alpha.getValue()).floatValue();
         CachedOutline outline = (CachedOutline)painterRef.value;
         LayoutDirection direction = (LayoutDirection)layoutDirectionRef.value;
         PackedSize size = (PackedSize)sizeRef.value;
         // The returned outline replaces the cached one, so the next frame passes it back in.
         painterRef.value = ComposableUtils.drawPlaceholder(nodeScope, easing, duration, spec, alphaValue, outline, direction, size);
         sink.restore();
      } else if(((Number)endAlpha.getValue()).floatValue() >= 0.99F) {
         alphaValue = ((Number)alpha.getValue()).floatValue();
         CachedOutline outline = (CachedOutline)painterRef.value;
         LayoutDirection direction = (LayoutDirection)layoutDirectionRef.value;
         PackedSize size = (PackedSize)sizeRef.value;
         painterRef.value = ComposableUtils.drawPlaceholder(scope, easing, duration, spec, alphaValue, outline, direction, size);
      }

      // These are recorded after drawing, so each drawPlaceholder call above receives the size and
      // direction from the previous invocation, or the holders' initial values on the first one.
      NodeDrawScope nodeScope = (NodeDrawScope)scope;
      long currentSize = nodeScope.canvasScope.getSize();
      sizeRef.value = new PackedSize(currentSize);
      layoutDirectionRef.value = nodeScope.getLayoutDirection();
      return Unit.INSTANCE;
   }
}
