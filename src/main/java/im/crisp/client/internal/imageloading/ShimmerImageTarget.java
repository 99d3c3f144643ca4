/*
 * Binds a Glide load to an image view and shows a placeholder and a shimmer effect until the
 * drawable arrives. loadWithShimmer starts the cycle by applying the placeholder and turning the
 * shimmer on. Glide then calls onResourceReady, which lets the subclass apply the image and stops
 * the shimmer, or onLoadFailed or onLoadCleared, which restore the placeholder and stop it. Both
 * views are held weakly, so a view that has been collected gets no updates. The subclass decides
 * how the placeholder and the image are drawn.
 */
package im.crisp.client.internal.imageloading;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.internal.ui.ImageUrls;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ShimmerImageTarget extends CustomTarget<Drawable> {

    /**
     * Weak so that a pending load does not keep the view alive; each use reads it once and skips
     * the work when it is null.
     */
    protected final WeakReference<AppCompatImageView> viewRef;
    /**
     * Holds a null referent when the one-argument constructor is used, which makes showShimmer and
     * hideShimmer do nothing.
     */
    protected final WeakReference<ShimmerFrameLayout> layoutRef;

    public ShimmerImageTarget(@NonNull AppCompatImageView view) {
        this(view, null);
    }

    public ShimmerImageTarget(@NonNull AppCompatImageView view, ShimmerFrameLayout layout) {
        this.viewRef = new WeakReference<>(view);
        this.layoutRef = new WeakReference<>(layout);
    }

    /**
     * Applies the placeholder and starts the shimmer only when loading is true; if the view is
     * already gone, neither happens.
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
     * Restores the placeholder without starting the shimmer, then stops any shimmer still running.
     */
    public final void clear() {
        updateView(false);
        hideShimmer();
    }

    public void showShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = layoutRef.get();
        if (shimmerFrameLayout != null && !shimmerFrameLayout.isShimmerVisible()) {
            // The shimmer starts only when its drawable is attached to a view.
            shimmerFrameLayout.showShimmer(true);
        }
    }

    public void hideShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = layoutRef.get();
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
            // Stops the shimmer and redraws the layout without the shimmer frame.
            shimmerFrameLayout.hideShimmer();
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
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
     * The shimmer is hidden even when the view is gone or ImageUrls rejects the drawable, so a
     * rejected image leaves the placeholder in place without the animation.
     */
    public void showImage(@NonNull Drawable resource, Transition<? super Drawable> transition) {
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
