/*
 * Animator update listener that turns each frame into an inset snapshot for the view. It feeds the
 * animated fraction into the shared animation state, then builds insets type by type. Types
 * outside typeMask keep their start values; types inside it are offset from the start insets by
 * the start–end difference scaled by one minus the interpolated fraction. The builder class is
 * picked by SDK level, and the result is dispatched to the view with the animation as progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimationState controller;
    public final InsetsSource startInsets;
    public final InsetsSource endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimationState controller, InsetsSource startInsets, InsetsSource endInsets, int typeMask, View view) {
        this.controller = controller;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        InsetsAnimationState animationState = this.controller;
        AnimationProgress shownStateTransitionFraction = animationState.animation;
        // The fraction must be set first so getInterpolatedFraction reflects this frame.
        shownStateTransitionFraction.setFraction(fraction);
        // Despite its name, this holds the start insets, which every type is based on.
        InsetsState interpolatedInsetsCompat = this.startInsets.impl;
        float interpolatedFraction = shownStateTransitionFraction.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationHelper.overshootInterpolator;
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsBuilderImpl builder;
        // The newest builder the running SDK supports is chosen; below 29 the legacy builder is
        // used.
        if (sdkInt >= 36) {
            builder = new InsetsBuilderApi36(this.startInsets);
        } else if (sdkInt >= 35) {
            builder = new InsetsBuilderApi35(this.startInsets);
        } else if (sdkInt >= 34) {
            builder = new InsetsBuilderApi34(this.startInsets);
        } else if (sdkInt >= 31) {
            builder = new InsetsBuilderApi31(this.startInsets);
        } else if (sdkInt >= 30) {
            builder = new InsetsBuilderApi30(this.startInsets);
        } else if (sdkInt >= 29) {
            builder = new InsetsBuilderApi29(this.startInsets);
        } else {
            builder = new InsetsBuilderLegacy(this.startInsets);
        }
        // Walks single bits 1, 2, 4, up to 512, ten inset types in all.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((this.typeMask & type) == 0) {
                builder.setInsetsForTypes(type, interpolatedInsetsCompat.getInsetsForType(type));
            } else {
                InsetsValues insets = interpolatedInsetsCompat.getInsetsForType(type);
                InsetsValues insetsCompat2 = this.endInsets.impl.getInsetsForType(type);
                float f2 = 1.0f - interpolatedFraction;
                // Each side adds 0.5 and then truncates toward zero. With a start left of 100, an
                // end left of 40 and an interpolated fraction of 0.25, the offset is 60 × 0.75 =
                // 45, plus 0.5 gives 45.5, which truncates to 45. A negative delta such as -2.7
                // becomes -2.2 and truncates to -2.
                builder.setInsetsForTypes(type, InsetsSource.inset(insets, (int) ((((float) (insets.left - insetsCompat2.left)) * f2) + 0.5), (int) ((((float) (insets.top - insetsCompat2.top)) * f2) + 0.5), (int) ((((float) (insets.right - insetsCompat2.right)) * f2) + 0.5), (int) ((f2 * ((float) (insets.bottom - insetsCompat2.bottom))) + 0.5)));
            }
        }
        // Snapshot and progress go to the view together, with the single animation in a
        // one-element list.
        InsetsAnimationHelper.dispatchProgress(this.view, builder.createSource(), Collections.singletonList(animationState));
    }
}
