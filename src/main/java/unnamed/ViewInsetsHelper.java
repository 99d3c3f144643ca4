/*
 * Static helpers that forward to a View's state-description getter and setter and to
 * dispatchApplyWindowInsets, returning the insets that call hands back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper
{
    public static CharSequence getStateDescription(final View view) {
        return view.getStateDescription();
    }
    
    public static void setStateDescription(final View view, final CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
    
    public static WindowInsets dispatchWindowInsets(final View view, final WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
