/*
 * Starts a pending Transition on the next draw of its root, or drops it if the root leaves the
 * window first. Both callbacks first unregister this listener from the pre-draw and attach-state
 * hooks, so it acts at most once. onPreDraw adds the transition to the root's running list,
 * resumes earlier transitions and plays the new one. Detaching removes the pending entry, resumes
 * running transitions and clears the transition's captured values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * transition and root must be set before either callback runs, since both callbacks read them
     * without a null check.
     */
    public Transition transition;
    public ViewGroup root;

    @Override
    public final boolean onPreDraw() {
        Transition pendingTransition = this.transition;
        ViewGroup viewGroup = this.root;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // If the root is no longer in sPendingTransitions, nothing is started. Returning true lets
        // the frame draw in either case.
        if (!TransitionManager.sPendingTransitions.remove(viewGroup)) {
            return true;
        }
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList arrayList = (ArrayList) runningTransitions.get(viewGroup);
        ArrayList arrayList2 = null;
        if (arrayList == null) {
            arrayList = new ArrayList();
            runningTransitions.put(viewGroup, arrayList);
        } else if (arrayList.size() > 0) {
            // The copy holds only the transitions already running, taken before the new one is
            // added, so the resume loop below skips the new transition.
            arrayList2 = new ArrayList(arrayList);
        }
        arrayList.add(pendingTransition);
        pendingTransition.addListener(new RunningTransitionsCleaner(this, runningTransitions));
        // Values are captured after the transition joins the running list and before the earlier
        // transitions resume.
        pendingTransition.captureValues(viewGroup, false);
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        pendingTransition.playTransition(viewGroup);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ViewGroup viewGroup = this.root;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // The pending entry is removed here too, so a later onPreDraw from another listener on
        // this root finds nothing to start.
        TransitionManager.sPendingTransitions.remove(viewGroup);
        ArrayList arrayList = (ArrayList) TransitionManager.getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        this.transition.clearValues(true);
    }
}
