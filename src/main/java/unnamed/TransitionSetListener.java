/*
 * Adds targets to a TransitionSetCompat when a transition starts, and unregisters itself when that
 * transition ends. Start and end targets are each added only when their target object is non-null,
 * together with the matching list.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionSetListener extends AnimatorListenerBase {
    public final TransitionSetCompat transitionSet;
    public final Object startTarget;
    public final ArrayList startTargets;
    public final Object endTarget;
    public final ArrayList endTargets;

    public TransitionSetListener(TransitionSetCompat transitionSet, Object startTarget, ArrayList startTargets, Object endTarget, ArrayList endTargets) {
        this.transitionSet = transitionSet;
        this.startTarget = startTarget;
        this.startTargets = startTargets;
        this.endTarget = endTarget;
        this.endTargets = endTargets;
    }

    @Override
    public final void onTransitionEnd(Animator3 transition) {
        // Removing itself here stops a later run of the same transition from adding the targets
        // again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Animator3 transition) {
        TransitionSetCompat transitionSet = this.transitionSet;
        if(this.startTarget != null)
            transitionSet.addTargets(this.startTarget, this.startTargets, null);
        if(this.endTarget != null)
            transitionSet.addTargets(this.endTarget, this.endTargets, null);
    }
}
