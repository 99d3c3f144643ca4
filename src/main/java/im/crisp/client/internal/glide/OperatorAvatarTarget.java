/*
 * Image-loading target for an operator avatar. While the load runs, it shows the bundled default
 * avatar drawable. When the load completes, it sets the resulting drawable on the view unchanged.
 * Both constructors forward to ShimmerImageTarget.
 */
package im.crisp.client.internal.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.R;
import im.crisp.client.internal.imageloading.ShimmerImageTarget;

public final class OperatorAvatarTarget extends ShimmerImageTarget {
    @SuppressWarnings("unused")
    public OperatorAvatarTarget(@NonNull AppCompatImageView imageView) {
        super(imageView);
    }

    public OperatorAvatarTarget(@NonNull AppCompatImageView imageView, ShimmerFrameLayout shimmerFrameLayout) {
        super(imageView, shimmerFrameLayout);
    }

    @Override
    public void applyPlaceholder(@NonNull AppCompatImageView view) {
        // Passing a null theme to getDrawable resolves the resource without applying the view's
        // theme attributes.
        view.setImageDrawable(view.getResources().getDrawable(R.drawable.crisp_sdk_header_operator_avatar, null));
    }

    @Override
    public void applyImage(@NonNull AppCompatImageView view, @NonNull Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
