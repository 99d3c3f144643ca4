/*
 * Declares one abstract method that returns a long duration for a ViewGroup, given an AnimatorSet2
 * and two ViewState values.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewPropagation {
    public abstract long getDuration(ViewGroup viewGroup, AnimatorSet2 animatorSet2, ViewState viewState, ViewState viewState2);
}
