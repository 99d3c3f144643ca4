/*
 * Decides whether the soft keyboard is needed by reading the device configuration, then shows or
 * hides it through the system InputMethodManager. The public View entry points take the context
 * from the view and go to the private Context check; showKeyboard stops early whenever a hardware
 * keyboard is exposed.
 */
package im.crisp.client.internal.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public final class KeyboardUtils {

    public static boolean isHardKeyboardAvailable(@NonNull View view) {
        Context context = view.getContext();
        if (context == null) {
            return false;
        }
        return isHardKeyboardAvailable(context);
    }

    public static void showKeyboard(@NonNull View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        // With a physical keyboard open, typing is already possible, so the on-screen keyboard is
        // not requested.
        if (isHardKeyboardAvailable(context)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may
        // treat it more loosely than a forced show.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View v) {
        Context context = v != null ? v.getContext() : null;
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token ties the hide request to the window holding the view; flags 0 hide
            // it with no extra conditions.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // True when the device has a hardware keyboard that is currently exposed.
    private static boolean isHardKeyboardAvailable(@NonNull Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Both must hold: a keyboard type other than none, and that keyboard not hidden, such as a
        // slide-out keyboard that is closed.
        return configuration.keyboard != Configuration.KEYBOARD_NOKEYS &&
                configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }

}
