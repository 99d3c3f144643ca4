/*
 * Works out an image target dimension in pixels. It first tries a requested size, then the
 * measured size, each with the same amount subtracted. It falls back to the larger display
 * dimension for wrap_content, and returns 0 when nothing applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageSizeResolver {
    /**
     * This static cache is shared by all instances. It is filled on first need and never
     * refreshed, so later display changes are not picked up.
     */
    public static Integer maxDisplayDimension;
    public final ArrayList pendingCallbacks = new ArrayList();
    public SizeCallback sizeCallback;
    public final View view;

    public ImageSizeResolver(ImageView view) {
        this.view = view;
    }

    /**
     * Example: paramDimen 300 and paramWidth 20 give 280. With paramDimen -2, the first difference
     * is negative, so paramMinSize 150 gives 130. If that is also not positive, the wrap_content
     * fallback below is tried.
     */
    public final int getTargetDimension(int paramMinSize, int paramDimen, int paramWidth) {
        int paramSize = paramDimen - paramWidth;
        if (paramSize > 0) {
            return paramSize;
        }
        int viewSize = paramMinSize - paramWidth;
        if (viewSize > 0) {
            return viewSize;
        }
        View view = this.view;
        // wrap_content (-2) falls back to the larger display dimension
        if (!view.isLayoutRequested() && paramDimen == -2) {
            Context context = view.getContext();
            // The window service is looked up only once. The larger of the display's width and
            // height is cached for reuse.
            if (maxDisplayDimension == null) {
                WindowManager systemService = (WindowManager) context.getSystemService("window");
                MemberDescriptor.requireNonNull(systemService, "Argument must not be null");
                Display defaultDisplay = systemService.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                maxDisplayDimension = Math.max(point.x, point.y);
            }
            return maxDisplayDimension;
        }
        // Reached when the view has a pending layout request, or when the request was not
        // wrap_content.
        return 0;
    }
}
