/*
 * Draw callback that renders an animation into a drawing scope. It fits the source rect to the
 * scope size through the scale and alignment resolvers and builds the transform matrix. It then
 * pushes the constructor's settings onto the shared LottieDrawable, swapping in a new composition
 * when it differs, picks the progress and draws the composition layer onto the Android canvas. The
 * drawable and matrix are changed in place on each call, so configuration must precede setBounds
 * and the draw. When the stored mode value is 2 the draw runs under the drawable's semaphore, and
 * a background update is queued afterwards if the layer's frame lags the animator.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompositionDrawRenderer extends LambdaBase implements Function1
{
	public final Rect bounds;
	public final LongPairReducer scaleResolver;
	public final AlignmentResolver alignment;
	public final Matrix matrix;
	public final LottieDrawable drawable;
	public final boolean mergePaths;
	public final boolean scaleToDpi;
	public final int renderMode;
	public final int repeatCount;
	public final LottieComposition composition;
	public final Map imageAssets;
	public final boolean clipEnabled;
	public final boolean cacheBitmaps;
	public final boolean asyncUpdates;
	public final boolean applyOpacity;
	public final boolean enableExpressions;
	public final boolean enableClipMask;
	public final Context context;
	public final Function0 progressProvider;
	public final ValueSetter valueOwner;

	/**
	 * Stores every argument unchanged; super(1) passes one, matching the single draw-scope
	 * argument that invoke takes.
	 */
	public CompositionDrawRenderer(Rect rect, LongPairReducer androidScale2, AlignmentResolver alignmentResolver, Matrix matrix, LottieDrawable lottieDrawable, boolean z, boolean z2, int i, int i2, LottieComposition lottieComposition, Map map, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, Context context, Function0 function0, ValueSetter valueOwner)
	{
		super(1);
		this.bounds = rect;
		this.scaleResolver = androidScale2;
		this.alignment = alignmentResolver;
		this.matrix = matrix;
		this.drawable = lottieDrawable;
		this.mergePaths = z;
		this.scaleToDpi = z2;
		this.renderMode = i;
		this.repeatCount = i2;
		this.composition = lottieComposition;
		this.imageAssets = map;
		this.clipEnabled = z3;
		this.cacheBitmaps = z4;
		this.asyncUpdates = z5;
		this.applyOpacity = z6;
		this.enableExpressions = z7;
		this.enableClipMask = z8;
		this.context = context;
		this.progressProvider = function0;
		this.valueOwner = valueOwner;
	}

	@Override
	public final Object invoke(Object object)
	{
		DrawScope2 scope = (DrawScope2)object;
		DrawingSink sink = scope.getDrawContext().getCanvas();
		long packed = ContextUtils.packFloatPair((float) this.bounds.width(), (float) this.bounds.height());
		// Target size packed from the scope size, height in the first slot and width in the
		// second, each converted to int.
		long drawSize = ArrayUtils.packIntPair(DensityUtils.toInt(PackedSize.getHeight(scope.getSize())), DensityUtils.toInt(PackedSize.getWidth(scope.getSize())));
		long size = scope.getSize();
		long scale = scaleResolver.reduce(packed, size);
		float packedHeight = PackedSize.getHeight(packed);
		int scaleMarker = rof.a;
		// The scale factor packs two float bit patterns into one long.
		int scaleXBits = (int) (scale >> 32);
		// Each half of the scale multiplies its matching source dimension and is truncated to int,
		// e.g. scale halves 2.0 and 0.5 over dimensions 100 and 40 give 200 and 20.
		int scaledFirst = (int) (Float.intBitsToFloat(scaleXBits) * packedHeight);
		float packedWidth = PackedSize.getWidth(packed);
		int scaleYBits = (int) (scale & 0xffffffffL);
		long scaledPacked = ArrayUtils.packIntPair(scaledFirst, (int) (Float.intBitsToFloat(scaleYBits) * packedWidth));
		LayoutDirection layoutDirection = scope.getLayoutDirection();
		long resolved = alignment.resolve(scaledPacked, drawSize, layoutDirection);
		Matrix matrix = this.matrix;
		// The matrix is a reused field, so it is reset first or transforms from earlier draws
		// would pile up; after the two pre-calls, points are scaled first and then translated to
		// the aligned offset.
		matrix.reset();
		matrix.preTranslate((int) (resolved >> 32), (int) (resolved & 0xffffffffL));
		matrix.preScale(Float.intBitsToFloat(scaleXBits), Float.intBitsToFloat(scaleYBits));

		LottieDrawable drawable = this.drawable;
		MergePathsState mergePathsState = drawable.i;
		Animator2 lottieValueAnimator = drawable.animator;
		HashSet enabledFlags = (HashSet) mergePathsState.value;
		// add and remove return true only when the set actually changed, so the drawable is
		// rebuilt only on a real toggle and only once a composition is loaded.
		boolean flag = mergePaths ? enabledFlags.add(PathMergeMode.MergePathsApi19) : enabledFlags.remove(PathMergeMode.MergePathsApi19);
		if (drawable.composition != null && flag) {
			drawable.b();
		}
		drawable.d = scaleToDpi;
		drawable.Y = renderMode;
		drawable.c();
		drawable.Z = repeatCount;
		ArrayList arrayList = drawable.e;
		LottieComposition current = drawable.composition;
		LottieComposition toDraw = composition;
		// Compared by reference; a different composition tears down the old state, cancelling a
		// running animator, clearing the layer and widening the frame bounds, before the new one
		// is installed.
		if (current != toDraw) {
			drawable.F = true;
			if (lottieValueAnimator.running) {
				lottieValueAnimator.cancel();
				if (!drawable.isVisible()) {
					drawable.X = 1;
				}
			}
			drawable.composition = null;
			drawable.compositionLayer = null;
			drawable.f = null;
			drawable.K = -3.4028235E38f;
			lottieValueAnimator.composition = null;
			lottieValueAnimator.minFrame = -2.1474836E09f;
			lottieValueAnimator.maxFrame = 2.1474836E09f;
			drawable.invalidateSelf();
			drawable.composition = toDraw;
			drawable.b();
			boolean hadNoComposition = lottieValueAnimator.composition == null;
			lottieValueAnimator.composition = toDraw;
			if (hadNoComposition) {
				// Intersects the new composition's start and end frames with the animator's
				// current min and max bounds.
				lottieValueAnimator.setMinAndMaxFrames(Math.max(lottieValueAnimator.minFrame, toDraw.startFrame), Math.min(lottieValueAnimator.maxFrame, toDraw.endFrame));
			} else {
				lottieValueAnimator.setMinAndMaxFrames((int) toDraw.startFrame, (int) toDraw.endFrame);
			}
			// The saved frame is re-applied, truncated to int, after frame and velocity are
			// zeroed, so the animator recomputes against the new frame range.
			float frame = lottieValueAnimator.frame;
			lottieValueAnimator.frame = 0.0f;
			lottieValueAnimator.velocity = 0.0f;
			lottieValueAnimator.setFrame((int) frame);
			lottieValueAnimator.notifyUpdate();
			drawable.m(lottieValueAnimator.getAnimatedFraction());
			// Pending tasks run from a copy, so tasks that change the original list while running
			// cannot disturb the loop; the clear below then drops whatever was left in it.
			Iterator it = new ArrayList(arrayList).iterator();
			while (it.hasNext()) {
				ValueAnimatable valueAnimatable = (ValueAnimatable) it.next();
				if (valueAnimatable != null) {
					valueAnimatable.run();
				}
				it.remove();
			}
			arrayList.clear();
			toDraw.performanceTracker.getClass();
			drawable.c();
			Drawable.Callback callback = drawable.getCallback();
			// Setting the ImageView drawable to null and back makes the view take up the drawable
			// again.
			if (callback instanceof ImageView) {
				ImageView imageView = (ImageView) callback;
				imageView.setImageDrawable(null);
				imageView.setImageDrawable(drawable);
			}
		}
		Map map = this.imageAssets;
		if (drawable.h != map) {
			drawable.h = map;
			drawable.invalidateSelf();
		}
		// Rendering continues only when valueOwner yields null; any other value throws
		// ClassCastException.
		if (valueOwner.getValue() != null) {
			throw new ClassCastException();
		}
		// Each setting below is written only when it changed, so unchanged values cause no
		// invalidation or layer update.
		if (drawable.n != clipEnabled) {
			drawable.n = clipEnabled;
			CompositionLayer compositionLayer = drawable.compositionLayer;
			if (compositionLayer != null) {
				compositionLayer.l(clipEnabled);
			}
		}
		drawable.o = cacheBitmaps;
		drawable.p = asyncUpdates;
		drawable.j = applyOpacity;
		if (drawable.k != enableExpressions) {
			drawable.k = enableExpressions;
			CompositionLayer compositionLayer2 = drawable.compositionLayer;
			if (compositionLayer2 != null) {
				compositionLayer2.L = enableExpressions;
			}
			drawable.invalidateSelf();
		}
		if (drawable.q != enableClipMask) {
			drawable.q = enableClipMask;
			drawable.invalidateSelf();
		}
		TextSizeSpec sizeSpec = drawable.g();
		// The provider's progress is used when drawable.a(context) is true or no size spec exists;
		// otherwise the spec's size is used.
		if (drawable.a(context) || sizeSpec == null) {
			drawable.m(((Number) progressProvider.invoke()).floatValue());
		} else {
			drawable.m(sizeSpec.size);
		}
		drawable.setBounds(0, 0, bounds.width(), bounds.height());
		Canvas canvas = CanvasUtils.toAndroidCanvas(sink);
		CallbackRunner internalRunnable = drawable.J;
		ThreadPoolExecutor threadPoolExecutor = LottieDrawable.B0;
		Semaphore semaphore = drawable.G;
		CompositionLayer compositionLayer3 = drawable.compositionLayer;
		LottieComposition loadedComposition = drawable.composition;
		// Without both a layer and a composition nothing is drawn and Unit is returned.
		if (compositionLayer3 != null && loadedComposition != null) {
			// This is the value stored from repeatCount earlier in this call.
			int asyncMode = drawable.Z;
			// Only mode 2 (0 counts as 1) draws under the semaphore.
			boolean acquired = (asyncMode == 0 ? 1 : asyncMode) == 2;
			try {
				if (acquired) {
					semaphore.acquire();
					if (drawable.n()) {
						drawable.m(lottieValueAnimator.getCurrentFrame());
					}
				}
				// With the flag set from scaleToDpi, any throwable from drawing is swallowed here;
				// otherwise it reaches the outer catch, which releases the semaphore and rethrows.
				if (drawable.d) {
					try {
						// One branch concatenates the matrix onto a saved canvas and draws through
						// j; the other passes the matrix and alpha m to the layer directly.
						if (drawable.r) {
							canvas.save();
							canvas.concat(matrix);
							drawable.j(canvas, compositionLayer3);
							canvas.restore();
						} else {
							compositionLayer3.e(canvas, matrix, drawable.m, null);
						}
					} catch (Throwable th) {
						LottieLog.instance.getClass();
					}
				} else if (drawable.r) {
					canvas.save();
					canvas.concat(matrix);
					drawable.j(canvas, compositionLayer3);
					canvas.restore();
				} else {
					compositionLayer3.e(canvas, matrix, drawable.m, null);
				}
				// Cleared only after a draw that did not throw; the composition swap above sets
				// it.
				drawable.F = false;
			} catch (InterruptedException e) {
				// An interrupted acquire or draw ends the call early with Unit, after the same
				// release-and-reschedule step as the normal path.
				if (acquired) {
					semaphore.release();
					if (compositionLayer3.K != lottieValueAnimator.getCurrentFrame()) {
						threadPoolExecutor.execute(internalRunnable);
					}
				}
				return Unit.INSTANCE;
			} catch (Throwable th2) {
				if (acquired) {
					semaphore.release();
					if (compositionLayer3.K != lottieValueAnimator.getCurrentFrame()) {
						threadPoolExecutor.execute(internalRunnable);
					}
				}
				throw th2;
			}
			if (acquired) {
				semaphore.release();
				// When the layer's frame K differs from the animator's current frame, the
				// drawable's update runnable is queued on the shared executor.
				if (compositionLayer3.K != lottieValueAnimator.getCurrentFrame()) {
					threadPoolExecutor.execute(internalRunnable);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
