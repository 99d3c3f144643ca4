/*
 * Image-loading target that shows a loaded picture in either a zoomable image view or a plain one.
 * Both constructors pass their arguments straight to ShimmerImageTarget. While a load is pending,
 * the view is emptied rather than given a placeholder picture. When the drawable arrives,
 * applyImage picks the setter that matches the view's class.
 */
package im.crisp.client.internal.glide;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.internal.gallery2.ZoomableImageView;
import im.crisp.client.internal.imageloading.ShimmerImageTarget;

public final class DrawableImageTarget extends ShimmerImageTarget {
    @SuppressWarnings("unused")
    public DrawableImageTarget(@NonNull AppCompatImageView imageView) {
        super(imageView);
    }

    public DrawableImageTarget(@NonNull AppCompatImageView imageView, ShimmerFrameLayout shimmerFrameLayout) {
        super(imageView, shimmerFrameLayout);
    }

    @Override
    public void applyPlaceholder(@NonNull AppCompatImageView view) {
        // Setting a null drawable leaves the view blank until an image is applied.
        view.setImageDrawable(null);
    }

    @Override
    public void applyImage(@NonNull AppCompatImageView view, @NonNull Drawable drawable) {
        // ZoomableImageView views take a raw bitmap when one is available and fall back to the
        // drawable otherwise. Plain image views always get the drawable.
        if (view instanceof ZoomableImageView zoomableView) {
            if(drawable instanceof BitmapDrawable) {
                // Only a BitmapDrawable can hand over a Bitmap, so any other drawable subclass
                // goes through setDrawable instead.
                zoomableView.setBitmap(((BitmapDrawable) drawable).getBitmap());
            }else {
                zoomableView.setDrawable(drawable);
            }
        } else {
            view.setImageDrawable(drawable);
        }
    }
}
