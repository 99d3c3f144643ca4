package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.appsflyer.R;

public abstract class WindowInsetsCompatHelper {

    /**
     * Passes the given windowInsets to the listener stored in the view's
     * window-insets-animation-callback tag, if there is one.
     */
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener =
                (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    /**
     * Without platform insets the out rect is cleared and the input is returned unchanged.
     */
    public static InsetsSource computeConsumedInsets(View view, InsetsSource insets, Rect outInsets) {
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets computed = view.computeSystemWindowInsets(windowInsets, outInsets);
            return InsetsSource.create(view, computed);
        } else {
            outInsets.setEmpty();
            return insets;
        }
    }

    public static void setInsetsListenerCompat(View view, Observer listener) {
        InsetsListenerCompat compatListener = null;
        if (listener != null) {
            compatListener = new InsetsListenerCompat(view, listener);
        }
        // Below API R the wrapper is also stored in a tag so the compat dispatch path can find it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            view.setTag(R.id.tag_on_apply_window_listener, compatListener);
        }

        // If a compat dispatch tag is present on the view, the real listener is left as it is.
        if (view.getTag(com.norraren.android.R.id.tag_compat_insets_dispatch) != null) {
            // if we're in the compat insets dispatch, don't set that as the apply
            // window listener
            return;
        }

        if (compatListener != null) {
            view.setOnApplyWindowInsetsListener(compatListener);
        } else {
            // There still may be a InsetsAnimationCallback set; resetting the real listener
            // to the animation callback if necessary.
            view.setOnApplyWindowInsetsListener(
                    (View.OnApplyWindowInsetsListener) view.getTag(
                            R.id.tag_window_insets_animation_callback));
        }
    }

}
