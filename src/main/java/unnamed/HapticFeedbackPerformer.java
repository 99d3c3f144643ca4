/*
 * Triggers haptic feedback on a held View for a requested feedback code. performHaptic passes the
 * listed codes through unchanged and maps every other code to -1. It then converts the result with
 * j44.D and calls View.performHapticFeedback unless the conversion yields -1.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HapticFeedbackPerformer implements SignalMarker {
    public final View view;

    public HapticFeedbackPerformer(View view) {
        this.view = view;
    }

    public final void performHaptic(int haptic) {
        // Only the supported feedback types are passed on; anything else becomes -1.
        int i = -1;
        // For example, 3 stays 3, while 2 or 30 become -1 before conversion.
        switch (haptic) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 3:
                i = 3;
                break;
            case 6:
                i = 6;
                break;
            case 9:
                i = 9;
                break;
            case 13:
                i = 13;
                break;
            case 16:
                i = 16;
                break;
            case 17:
                i = 17;
                break;
            case 21:
                i = 21;
                break;
            case 22:
                i = 22;
                break;
            case 23:
                i = 23;
                break;
            case 26:
                i = 26;
                break;
            case 27:
                i = 27;
                break;
            default:
                i = -1;
                break;
        }

        WeakHashMap viewMap = tik.a;
        int result = j44.D(i);
        // A converted value of -1 returns early, so the view gets no feedback request.
        if (result == -1) return;
        view.performHapticFeedback(result);
    }
}
