/*
 * Static helpers that deliver window-insets animation events through a view tree. A callback is
 * attached to a view as a tag wrapped in InsetsListenerWrapper, and getCallback unwraps it. The
 * start, progress and end dispatchers call the view's own callback first. If that callback's
 * dispatch mode is 0 they stop there; otherwise they recurse depth-first into every child of a
 * ViewGroup. dispatchPrepare always walks the whole subtree and uses a flag to suppress onPrepare
 * below a mode-0 callback. setCallback installs or clears the tag and, when no other insets tags
 * are present, the apply-insets listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.appsflyer.R;

import java.util.List;

public final class InsetsAnimationHelper extends AnimationBase {
    /**
     * Cubic path with control points (0, 1.1) and (0, 1). Near x = 0.512 its output is about
     * 1.0016, so it rises slightly past 1 before ending at 1.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final NodeMap nodeMap = new NodeMap();
    /**
     * A factor of 1.5 makes both curves steeper than the default factor of 1.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public InsetsAnimationHelper(int alphaFrom, Interpolator interpolator, long duration) {
        super(alphaFrom, interpolator, duration);
    }

    /**
     * Views without a callback never stop the walk; their children are always visited.
     */
    public static void dispatchEnd(AnimationInfo animation, View view) {
        Transition3 callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(animation, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Unlike the other dispatchers, this walk never returns early. Here z means onPrepare is
     * already suppressed: once a mode-0 callback sets it, descendants still receive the insets but
     * not onPrepare.
     */
    public static void dispatchPrepare(View view, AnimationInfo animation, InsetsSource insets, boolean z) {
        Transition3 callback = getCallback(view);
        if (callback != null) {
            // The insets are stored before checking z, so every callback in the subtree gets them,
            // even where onPrepare is skipped.
            callback.mDispachedInsets = insets;
            if (!z) {
                callback.onPrepare(animation);
                z = callback.getDispatchMode() == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animation, insets, z);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSource insetsSource, List list) {
        Transition3 callback = getCallback(view);
        if (callback != null) {
            // The insets returned by the callback replace the value handed to the children. All
            // siblings receive the same returned value, and each nested level can change it again.
            insetsSource = callback.onProgress(insetsSource, list);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insetsSource, list);
            }
        }
    }

    public static void dispatchStart(View view, AnimationInfo animation, AnimationBounds bounds) {
        Transition3 callback = getCallback(view);
        if (callback != null) {
            // onStart runs on a parent before any child sees it, because the recursion comes after
            // the call.
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        // If the view carries the apply-window-listener tag, the insets come back untouched.
        // Otherwise the view's own onApplyWindowInsets result is returned.
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }

    public static Transition3 getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A tag of any other type, or no tag at all, yields null.
        if (tag instanceof InsetsListenerWrapper) {
            return ((InsetsListenerWrapper) tag).callback;
        }
        return null;
    }

    public static void setCallback(View view, Transition3 transition) {
        // Passing null clears the tag. If the listener branch below runs, the insets listener is
        // cleared as well.
        InsetsListenerWrapper insetsListenerWrapper = transition != null ? new InsetsListenerWrapper(view, transition) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, insetsListenerWrapper);
        // The listener is only replaced when neither the compat-dispatch tag nor the
        // apply-listener tag is set, so other insets handling on the view stays in place.
        if (view.getTag(com.norraren.android.R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(insetsListenerWrapper);
        }
    }
}
