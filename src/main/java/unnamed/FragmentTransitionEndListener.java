/*
 * When its animation ends, finishes the container's transition for the view. It then applies the
 * operation's state to the view when popping or when operation.a equals 3, and finally passes
 * animationInfo to animationInfo.c.a.c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.g0 operation;
    public final androidx.fragment.app.e animationInfo;

    public FragmentTransitionEndListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.g0 operation, androidx.fragment.app.e animationInfo) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.animationInfo = animationInfo;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        this.container.endViewTransition(this.view);
        // For any other operation, the view is left as the animation finished it.
        if (this.isPop || this.operation.a == 3) {
            Templates.applyState(this.operation.a, this.view, this.container);
        }
        this.animationInfo.c.a.c(this.animationInfo);
        if (androidx.fragment.app.y.I(2)) {
            Objects.toString(this.operation);
        }
    }
}
