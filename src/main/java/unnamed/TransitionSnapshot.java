/*
 * A mutable record linking a view and its transition name to a window id, a transition value set,
 * a transition and an animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionSnapshot {
    public View view;
    public String transitionName;
    public TransitionValueSet transitionSet;
    public WindowId windowId;
    public Animator3 transition;
    public Animator animator;
}
