/*
 * Per-view helper, cached in a view tag, that looks for a view to take an unhandled key event. On
 * each key-down it rebuilds a weak map of every live registered root view and all of its
 * ancestors, pruning roots that have been collected. findUnhandledTarget then descends only
 * through views in that map, checking children from last to first. Key-downs that find a target
 * record it by key code, except for modifier keys. roots is a static list shared by all instances.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.appsflyer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /**
     * Weak references to root views, shared by all instances and pruned under a lock on the list
     * itself.
     */
    public static final ArrayList roots = new ArrayList();

    public WeakHashMap dispatchTargets;
    public WeakReference lastFocused;
    public SparseArray keyTargets;

    public static UnhandledKeyEventManager ofView(View view) {
        // Creates the manager on first use and stores it in the tag, so later calls on the same
        // view return the same instance.
        UnhandledKeyEventManager result = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (result == null) {
            result = new UnhandledKeyEventManager();
            view.setTag(R.id.tag_unhandled_key_event_manager, result);
        }
        return result;
    }

    public final boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Cleared on each key-down, so the marked views reflect only the roots registered at
            // that moment.
            if (this.dispatchTargets != null)
                this.dispatchTargets.clear();

            //mark every registered root view and its ancestors
            if (!(UnhandledKeyEventManager.roots.isEmpty())) {
                synchronized (UnhandledKeyEventManager.roots) {
                    if (this.dispatchTargets == null)
                        this.dispatchTargets = new WeakHashMap();

                    // Iterates backwards so that remove(i) does not shift the entries not yet
                    // visited.
                    for (int i = UnhandledKeyEventManager.roots.size() - 1; i >= 0; i--) {
                        View rootView = (View) ((WeakReference) UnhandledKeyEventManager.roots.get(i)).get();
                        if (rootView == null) {
                            roots.remove(i);  //view has been garbage collected
                        } else {
                            dispatchTargets.put(rootView, Boolean.TRUE);

                            ViewParent parent = rootView.getParent();
                            // Stops at the top of the view tree, whose parent is not a View.
                            while (parent instanceof View) {
                                dispatchTargets.put((View) parent, Boolean.TRUE);
                                parent = parent.getParent();
                            }
                        }
                    }
                }
            }
        }

        View target = findUnhandledTarget(view);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Modifier keys are not recorded. The target is held through a weak reference, so the
            // recorded view can still be collected.
            if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                if (keyTargets == null) {
                    keyTargets = new SparseArray();
                }
                keyTargets.put(keyCode, new WeakReference(target));
            }
        }

        // True when a target was found, whether or not it was recorded.
        return target != null;
    }

    public final View findUnhandledTarget(View view) {
        // Views not in the map are skipped with their whole subtree. Before the first key-down the
        // map is null, so nothing matches.
        if (this.dispatchTargets == null || !this.dispatchTargets.containsKey(view)) {
            return null;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Checks children depth first from the last to the first, so a later child's target is
            // returned ahead of an earlier one's.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = findUnhandledTarget(group.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }

        // A view with no listener list, or an empty one, yields no target.
        ArrayList tag = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (tag != null) {
            int last = tag.size() - 1;
            if (last >= 0) {
                // registered listeners cannot be dispatched here
                tag.get(last).getClass();
                throw new ClassCastException();
            }
        }

        return null;
    }
}
