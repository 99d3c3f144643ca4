/*
 * Given a color-mode request, walks the stored context's wrapper chain down to its Activity and
 * records the window's current color mode. It then switches the window to color mode 2 and returns
 * a handle holding the activity and the recorded mode. An argument that is not a ColorModeRequest
 * fails the cast with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class ActivityColorModeSetter extends LambdaBase implements Function1 {
    public final Context context;

    public ActivityColorModeSetter(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorModeRequest request = (ColorModeRequest) obj;

        Context ctx = context;
        // Unwraps ContextWrapper layers until an Activity is reached; a context that is neither
        // ends the search with an exception.
        while (true) {
            if (ctx instanceof Activity) {
                break;
            } else if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                throw new IllegalArgumentException("Could not find activity!");
            }
        }
        Activity activity = (Activity) ctx;

        Window window = activity.getWindow();
        // Read before the change so the returned handle carries the mode that was in effect.
        int originalColorMode = window.getColorMode();
        activity.getWindow().setColorMode(2);

        return new ActivityColorModeHandle(activity, originalColorMode);
    }
}
