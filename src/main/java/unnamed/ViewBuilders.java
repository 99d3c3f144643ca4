/*
 * Static wrappers around platform constructors for a scroll capture target, a font builder copied
 * from an existing font and a content info builder. Each passes its arguments unchanged to the
 * matching constructor.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewBuilders {
    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView androidComposeView, Rect rect, Point point, ScrollCaptureHandler scrollCaptureHandler) {
        return new ScrollCaptureTarget(androidComposeView, rect, point, scrollCaptureHandler);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int n) {
        // n is passed as the source argument of ContentInfo.Builder.
        return new ContentInfo.Builder(clipData, n);
    }
}
