/*
 * An abstract bridge to a transition framework in which transitions are untyped Objects.
 * Subclasses implement cloning, merging, target changes, epicenters and delayed starts. The
 * optional hooks do nothing by default, and runTransition simply runs the given runnable. Two
 * static helpers gather views that have transition names and compute a view's rectangle on screen
 * after every ancestor's scroll and matrix.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class FragmentTransitionImpl {
    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object copyTransition(Object transition);

    public abstract Object combineTransitions(Object first, Object second);

    public abstract boolean supportsTransitions();

    public abstract void replaceTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);

    public abstract void setSharedElementTargets(Object transition, View nonExistentView, ArrayList sharedViews);

    public abstract void addTarget(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList targets);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void setEpicenterTargets(Object transition, View view, ArrayList views);

    public abstract void removeTarget(View target, Object transition);

    public abstract Object mergeTransitions(Object transitionToMerge, Object transition, Object nonExistentTransition);

    public abstract boolean hasTransition(Object transition);

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object prepareTransition(ViewGroup sceneRoot, Object transition2) {
        return null;
    }

    public void onSetup(Object transition, SetupCallback setup) {
    }

    public void onPrepare(Object transition) {
    }

    public void setProgress(Object o, float f) {
    }

    /**
     * The base version ignores the transition, callback and task. The runnable must be a
     * FragmentOperationRunnable, or the cast throws.
     */
    public void runTransition(Object transition, TransitionCallback transition2, TaskRunnable2 task, Runnable runnable) {
        ((FragmentOperationRunnable) runnable).run();
    }

    public abstract void scheduleRemoveTargets(Object overallTransition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews);

    public abstract void setupTransitionCallback(Fragment fragment, Object obj, TransitionCallback callback, Runnable runnable);

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    // Adds the view and all its descendants that have a transition name, skipping views already in the list
    public static void collectTransitionViews(List list, View view) {
        // size is the list length on entry. Only views added during this call, from index size
        // onward, are walked, and child duplicates are checked only against entries that existed
        // on entry.
        int size = list.size();
        for (int i10 = 0; i10 < size; i10++) {
            // A view already present adds nothing, and its descendants are not visited either.
            if (list.get(i10) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewCompatState.transitionMap;
        // Without a transition name on the root, nothing is appended, the loop below never runs
        // and no child is visited.
        if (view.getTransitionName() != null) {
            list.add(view);
        }
        // list.size() is read again on each pass, so children appended here are visited in turn,
        // breadth first. If named A has named child B with named child D, plus unnamed C with
        // named child E, the result is A, B, D. E is never reached.
        for (int index = size; index < list.size(); index++) {
            View view2 = (View) list.get(index);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i11 = 0; i11 < childCount; i11++) {
                    View childAt = viewGroup.getChildAt(i11);
                    boolean alreadyAdded = false;
                    for (int i12 = 0; i12 < size; i12++) {
                        if (list.get(i12) == childAt) {
                            alreadyAdded = true;
                            break;
                        }
                    }
                    if (!alreadyAdded && childAt.getTransitionName() != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    public static void getBoundsOnScreen(View view, Rect dest) {
        // dest is left unchanged for a detached view.
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        // The view's own matrix transforms its local rectangle first, and the rectangle is then
        // shifted by the view's position in its parent.
        view.getMatrix().mapRect(bounds);
        bounds.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            // Each ancestor removes its scroll offset, applies its matrix and adds its own
            // position, so the transforms are applied from the view outward.
            bounds.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
            parentView.getMatrix().mapRect(bounds);
            bounds.offset((float) parentView.getLeft(), (float) parentView.getTop());
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        // The root view's screen location is added last, and each float edge is rounded to the
        // nearest pixel.
        view.getRootView().getLocationOnScreen(location);
        bounds.offset((float) location[0], (float) location[1]);
        dest.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }
}
