/*
 * Transition listener that, when the transition ends, hides one view and makes each view in a
 * given list visible; pause, resume and cancel do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements TransitionListener {
    public final View view;
    public final ArrayList interruptedViews;

    public TransitionVisibilityListener(View view, ArrayList arrayList) {
        this.view = view;
        this.interruptedViews = arrayList;
    }

    @Override
    public final void onTransitionStart(AnimatorSet2 transition) {
        // Removing before adding leaves this listener attached once, even if it was already
        // registered.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume(AnimatorSet2 transition) {
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd(AnimatorSet2 transition) {
        transition.removeListener(this);
        // 8 is View.GONE and 0 is View.VISIBLE, so the main view is removed from layout and each
        // listed view is shown again.
        this.view.setVisibility(8);
        ArrayList interruptedViews = this.interruptedViews;
        int size = interruptedViews.size();
        for (int i = 0; i < size; i++) {
            ((View) interruptedViews.get(i)).setVisibility(0);
        }
    }
}
