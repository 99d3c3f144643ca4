/*
 * Static pass-throughs to platform Window, DisplayCutout, View and Outline calls, each taking the
 * object to act on as its first argument.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Outline;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;

public abstract class AndroidApiCompat {

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static Insets getWaterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }

    public static void makeContentCaptureImportant(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static void setOutlinePath(Outline outline, PathShapes shape) {
        // Only a PathClipHolder exposes a Path; any other shape, and a null shape too, ends in
        // UnsupportedOperationException instead of a silently unset outline.
        if (!(shape instanceof PathClipHolder)) {
            throw new UnsupportedOperationException(
                    "Unable to obtain android.graphics.Path");
        }
        outline.setPath(((PathClipHolder) shape).path);
    }
}
