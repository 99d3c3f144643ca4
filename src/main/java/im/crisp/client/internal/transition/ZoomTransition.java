/*
 * A visibility transition that plays a fade and the end-anchored horizontal scale together when a
 * view appears or disappears. Each call builds both animators, then sets this transition's
 * duration and interpolator from the theme for that direction, and plays everything in one
 * AnimatorSet. Because the timing is resolved on every call, it follows the theme of the scene
 * root's context.
 */
package im.crisp.client.internal.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.transition.FadeProvider;
import com.google.android.material.transition.VisibilityAnimatorProvider;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.List;


/**
 * A transition that combines {@link FadeProvider} and {@link
 * ScaleAnimationFactory}.
 */
public final class ZoomTransition extends Visibility {
    private final FadeProvider fadeProvider = new FadeProvider();
    private final ScaleAnimationFactory scaleFactory;

    public ZoomTransition() {
        // An appearing view reaches full opacity 30% of the way through the transition instead of
        // at its end.
        fadeProvider.setIncomingEndThreshold(0.3f);
        this.scaleFactory = new ScaleAnimationFactory();
    }

    @Override
    public Animator onAppear(
            ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override
    public Animator onDisappear(
            ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, false);
    }

    private Animator createAnimator(
            @NonNull ViewGroup sceneRoot, @NonNull View view, boolean appear) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        addAnimator(animators, fadeProvider, sceneRoot, view, appear);
        addAnimator(animators, scaleFactory, sceneRoot, view, appear);
        // Duration and interpolator are set on this transition itself, not on the individual
        // animators; the framework applies them when it runs the returned set.
        configureTiming(sceneRoot.getContext(), appear);
        playAllTogether(animatorSet, animators);
        return animatorSet;
    }

    private void configureTiming(@NonNull Context context, boolean appear) {
        setDuration(
                MotionUtils.resolveThemeDuration(
                        context,
                        selectDurationAttr(appear),
                        400));
        setInterpolator(
                MotionUtils.resolveThemeInterpolator(
                        context,
                        selectEasingAttr(appear),
                        new LinearInterpolator()));
    }

    private static void addAnimator(
            @NonNull List<Animator> animators,
            @NonNull VisibilityAnimatorProvider animatorFactory,
            @NonNull ViewGroup sceneRoot,
            @NonNull View view,
            boolean appear) {
        Animator animator;
        if (appear) {
            animator = animatorFactory.createAppear(sceneRoot, view);
        } else {
            animator = animatorFactory.createDisappear(sceneRoot, view);
        }

        // A provider may return null for a view; such a result is skipped rather than added to the
        // set.
        if (animator != null) {
            animators.add(animator);
        }
    }

    private static void playAllTogether(
            @NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
        long totalDuration = 0;
        // The set has to last as long as its longest member, counting start delays; for example,
        // members whose delay plus duration are 150 and 300 give totalDuration 300.
        for (int i = 0, count = animators.size(); i < count; i++) {
            Animator animator = animators.get(i);
            long startDelay = animator.getStartDelay();
            long duration = animator.getDuration();
            totalDuration = Math.max(totalDuration, startDelay + duration);
        }

        // Adds a dummy animator (a no-op animator) to the list to enforce the total animation
        // duration
        Animator dummyAnimator = ValueAnimator.ofInt(0, 0);
        dummyAnimator.setDuration(totalDuration);
        // Placed first with the longest span, this no-op animator makes the set run for at least
        // totalDuration.
        animators.add(0, dummyAnimator);

        animatorSet.playTogether(animators);
    }

    /**
     * Appearing reads the medium duration attribute and disappearing the short one.
     */
    private int selectDurationAttr(boolean appearing) {
        return appearing
                ? R.attr.motionDurationMedium4
                : R.attr.motionDurationShort3;
    }

    /**
     * Appearing uses the decelerating easing and disappearing the accelerating one.
     */
    private int selectEasingAttr(boolean appearing) {
        return appearing
                ? R.attr.motionEasingEmphasizedDecelerateInterpolator
                : R.attr.motionEasingEmphasizedAccelerateInterpolator;
    }
}
