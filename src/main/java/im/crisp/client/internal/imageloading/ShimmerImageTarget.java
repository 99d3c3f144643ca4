package im.crisp.client.internal.imageloading;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.internal.ui.ImageUrls;

import java.lang.ref.WeakReference;

import unnamed.ImageTarget;
import unnamed.ResourceTransition;
import unnamed.ShimmerEffectDrawable;

/**
 * Image load target that shows a shimmer while loading. Views are held weakly so a pending load
 * does not keep them alive, and calls do nothing once they are collected.
 */
public abstract class ShimmerImageTarget extends ImageTarget {

    protected final WeakReference<AppCompatImageView> viewRef;
    protected final WeakReference<ShimmerFrameLayout> layoutRef;

    public ShimmerImageTarget(@NonNull AppCompatImageView view) {
        this(view, null);
    }

    public ShimmerImageTarget(@NonNull AppCompatImageView view, ShimmerFrameLayout layout) {
        this.viewRef = new WeakReference<>(view);
        this.layoutRef = new WeakReference<>(layout);
    }

    /**
     * The placeholder is applied both when loading starts and when a load is cleared. The shimmer
     * starts only for loading, and neither happens if the image view is gone.
     */
    private void updateView(boolean loading) {
        AppCompatImageView view = viewRef.get();
        if (view != null) {
            applyPlaceholder(view);
            if (loading) {
                showShimmer();
            }
        }
    }

    public final void loadWithShimmer() {
        updateView(true);
    }

    /**
     * Used for both cleared and failed loads, so a failure leaves the placeholder without a
     * running shimmer.
     */
    public final void clear() {
        updateView(false);
        hideShimmer();
    }

    public void showShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = layoutRef.get();
        if (shimmerFrameLayout != null && !shimmerFrameLayout.c) {
            shimmerFrameLayout.c = true;
            ShimmerEffectDrawable shimmerDrawable = shimmerFrameLayout.b;
            ValueAnimator animator = shimmerDrawable.animator;
            if (animator != null) {
                if (animator != null && animator.isStarted()) {
                    return;
                }
                // The animator starts only when the drawable has a callback attached, meaning it
                // is attached to a view.
                if (shimmerDrawable.getCallback() != null) {
                    shimmerDrawable.animator.start();
                }
            }
        }
    }

    public void hideShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = layoutRef.get();
        if (shimmerFrameLayout != null && shimmerFrameLayout.c) {
            ShimmerEffectDrawable shimmerDrawable = shimmerFrameLayout.b;
            ValueAnimator animator = shimmerDrawable.animator;
            // Invalidate afterwards so the layout redraws without the shimmer frame.
            if (animator != null && animator.isStarted()) {
                shimmerDrawable.animator.cancel();
            }
            shimmerFrameLayout.c = false;
            shimmerFrameLayout.invalidate();
        }
    }

    @Override
    public void onResourceReady(@NonNull Object resource, ResourceTransition transition) {
        showImage((Drawable) resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.clear();
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        this.clear();
    }

    /**
     * The shimmer is hidden even when the view is gone or isValidDrawable rejects the drawable.
     * The transition is not used.
     */
    public void showImage(@NonNull Drawable resource, ResourceTransition transition) {
        AppCompatImageView view = viewRef.get();
        if (view != null && ImageUrls.isValidDrawable(resource)) {
            applyImage(view, resource);
        }
        hideShimmer();
    }

    public abstract void applyPlaceholder(@NonNull AppCompatImageView view);

    public abstract void applyImage(
            @NonNull AppCompatImageView view, @NonNull Drawable image);

}
