/*
 * Draws a gradient fill over the union of the sibling path contents. The constructor turns the
 * data's color stops, opacity, start point, end point and optional layer blur into keyframe
 * animations. It registers each one with the layer and listens to it, so any value change
 * invalidates the drawable. draw rebuilds the combined path, then fetches or creates a linear or
 * radial shader from a cache keyed by rounded animation progress. It then applies blur, opacity
 * and an optional paint modifier before drawing.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFill implements DrawableContent, ChangeListener, ListChangeListener {
   /**
    * There are separate caches for the two shader kinds, because the same key is computed for
    * either.
    */
   public final GradientCache linearCache = new GradientCache(null);
   public final GradientCache radialCache = new GradientCache(null);
   public final Path path = new Path();
   public final CompatPaint paint = new CompatPaint(1, 0);
   public final RectF bounds = new RectF();
   /**
    * Holds the PathContent entries gathered by onListsChanged; draw and getBounds rebuild path
    * from them on every call.
    */
   public final ArrayList contents = new ArrayList<>();
   /**
    * Remembers the last blur applied, so a BlurMaskFilter is built only when the radius changes.
    */
   public float lastBlurRadius = 0.0F;
   public final boolean hidden;
   public final LottieDrawable drawable;
   public final int gradientType;
   public final int cacheSize;
   public final ValueEvaluator colorStops;
   public final KeyframeEvaluator opacity;
   public final ValueEvaluator startPoint;
   public final ValueEvaluator endPoint;
   public KeyframeEvaluator blur;

   public GradientFill(LottieDrawable drawable, LottieComposition composition, AnimationContext layer, GradientFillData data) {
      this.hidden = data.hidden;
      this.drawable = drawable;
      this.gradientType = data.gradientType;
      this.path.setFillType(data.fillType);
      // One cache step per 32 units of composition duration. A duration of 3200 gives 100 steps,
      // so each animation's progress falls into at most 101 rounded buckets.
      this.cacheSize = (int) (composition.getDurationMs() / 32.0F);
      KeyframeAnimation colorAnimation = data.colors.createAnimation();
      this.colorStops = (ValueEvaluator) colorAnimation;
      colorAnimation.addListener(this);
      layer.addAnimation(colorAnimation);
      KeyframeAnimation opacityAnimation = data.opacity.createAnimation();
      this.opacity = (KeyframeEvaluator) opacityAnimation;
      opacityAnimation.addListener(this);
      layer.addAnimation(opacityAnimation);
      KeyframeAnimation startAnimation = data.startPoint.createAnimation();
      this.startPoint = (ValueEvaluator) startAnimation;
      startAnimation.addListener(this);
      layer.addAnimation(startAnimation);
      KeyframeAnimation endAnimation = data.endPoint.createAnimation();
      this.endPoint = (ValueEvaluator) endAnimation;
      endAnimation.addListener(this);
      layer.addAnimation(endAnimation);
      // A blur animation exists only when the layer has a blur effect; otherwise blur stays null
      // and draw skips it.
      if(layer.getBlurEffect() != null) {
         this.blur = ((FloatValueHolder) layer.getBlurEffect().blurriness).createAnimation();
         this.blur.addListener(this);
         layer.addAnimation(this.blur);
      }
   }

   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void onListsChanged(List before, List after) {
      // Only the entries in after are scanned, and any that are not PathContent are ignored.
      for(int i = 0; i < after.size(); ++i) {
         ListChangeListener content = (ListChangeListener) after.get(i);
         if(content instanceof PathContent) {
            this.contents.add((PathContent) content);
         }
      }
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      Path path = this.path;
      path.reset();
      for(int i = 0; i < this.contents.size(); ++i) {
         path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
      }

      path.computeBounds(outBounds, false);
      // The bounds are pushed out by 1 on each side; (10, 10, 20, 20) becomes (9, 9, 21, 21).
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   /**
    * Each progress is scaled by cacheSize and rounded, so nearby frames share one shader. A zero
    * term is skipped rather than multiplied in, and 527 is 17 * 31. With cacheSize 100 and
    * progresses 0.5, 0 and 0.25, the rounded values are 50, 0 and 25, and the key is 527 * 50 * 31
    * * 25 = 20,421,250.
    */
   public final int computeCacheKey() {
      float steps = this.cacheSize;
      int startRound = Math.round(this.startPoint.progress * steps);
      int endRound = Math.round(this.endPoint.progress * steps);
      int colorRound = Math.round(this.colorStops.progress * steps);
      int hash;
      if(startRound != 0) {
         hash = 527 * startRound;
      } else {
         hash = 17;
      }

      if(endRound != 0) {
         hash = hash * 31 * endRound;
      }

      return colorRound != 0 ? hash * 31 * colorRound : hash;
   }

   @Override
   public final void draw(Canvas canvas, Matrix matrix, int alpha, PaintModifier modifier) {
      if(this.hidden) {
         return;
      }

      Path path = this.path;
      path.reset();
      for(int i = 0; i < this.contents.size(); ++i) {
         path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
      }

      path.computeBounds(this.bounds, false);
      Shader shader;
      // Type 1 selects a linear gradient; any other value selects a radial one.
      if(this.gradientType == 1) {
         long key = this.computeCacheKey();
         GradientCache cache = this.linearCache;
         shader = (LinearGradient) cache.get(key);
         if(shader == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            GradientColors gradientColors = (GradientColors) this.colorStops.getValue();
            int[] colors = gradientColors.colors;
            float[] positions = gradientColors.positions;
            // A gradient needs at least two colors, so a single color is repeated.
            if(colors.length < 2) {
               colors = new int[]{colors[0], colors[0]};
               positions = new float[]{0.0F, 1.0F};
            }

            shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
            cache.put(key, shader);
         }
      } else {
         long key = this.computeCacheKey();
         GradientCache cache = this.radialCache;
         shader = (RadialGradient) cache.get(key);
         if(shader == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            GradientColors gradientColors = (GradientColors) this.colorStops.getValue();
            int[] colors = gradientColors.colors;
            float[] positions = gradientColors.positions;
            if(colors.length < 2) {
               colors = new int[]{colors[0], colors[0]};
               positions = new float[]{0.0F, 1.0F};
            }

            float x = start.x;
            float y = start.y;
            // The radius is the distance from start to end; start (0, 0) and end (3, 4) give 5.
            float radius = (float) Math.hypot(end.x - x, end.y - y);
            // Android's RadialGradient rejects a radius that is not positive, so a zero radius
            // becomes 0.001.
            float safeRadius = radius <= 0.0F ? 0.001F : radius;
            shader = new RadialGradient(x, y, safeRadius, colors, positions, Shader.TileMode.CLAMP);
            cache.put(key, shader);
         }
      }

      // The path was already transformed by matrix, so the shader, built in untransformed
      // coordinates, gets the same matrix to line up with it.
      shader.setLocalMatrix(matrix);
      CompatPaint paint = this.paint;
      paint.setShader(shader);
      KeyframeEvaluator blur = this.blur;
      if(blur != null) {
         float blurRadius = (Float) blur.getValue();
         // A zero radius clears the mask filter. Any other radius builds a new filter only when it
         // differs from the last one, and the radius is then recorded either way.
         if(blurRadius == 0.0F) {
            paint.setMaskFilter(null);
         } else if(blurRadius != this.lastBlurRadius) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
         }

         this.lastBlurRadius = blurRadius;
      }

      // Opacity is a percentage. With opacity 50 and alpha 200, the fraction is 0.5 and 100 is
      // passed to MathUtils.clampByte for the paint. The modifier receives (int) (0.5 * 255) =
      // 127.
      float opacityFraction = ((Integer) this.opacity.getValue()).intValue() / 100.0F;
      paint.setAlpha(MathUtils.clampByte((int) (alpha * opacityFraction)));
      if(modifier != null) {
         modifier.applyWithAlpha((int) (opacityFraction * 255.0F), paint);
      }

      canvas.drawPath(path, paint);
   }
}
