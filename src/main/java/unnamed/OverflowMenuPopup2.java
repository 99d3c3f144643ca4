/*
 * Popup that forwards two menu callbacks to an optional listener and builds its list view as a
 * HoverAwareListPopup with this popup registered as its hover listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class OverflowMenuPopup2 extends BasePopup
        implements MenuListener {

    /**
     * Resolved once at class load: the reflective handle for PopupWindow.setTouchModal on API
     * levels up to P, null on later levels and also null when the lookup fails, so any use must
     * check for null.
     */
    public static final Method setTouchModalMethod;

    static {
        Method m;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                m = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{boolean.class});
            } else {
                m = null;
            }
        } catch (NoSuchMethodException e) {
            m = null;
        }

        setTouchModalMethod = m;
    }

    /**
     * Optional; while it is null, removeCallbacks and scheduleDispatch do nothing.
     */
    public CompositeAdapter listener;

    public OverflowMenuPopup2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void removeCallbacks(MenuBuilder controller, MenuItem request) {
        if (listener != null) {
            listener.removeCallbacks(controller, request);
        }
    }

    @Override
    public void scheduleDispatch(MenuBuilder menuBuilder, Item menuItem) {
        if (listener != null) {
           listener.scheduleDispatch(menuBuilder, menuItem);
        }
    }

    @Override
    public ListPopupBase createListPopup(Context context, boolean src) {
        HoverAwareListPopup popup = new HoverAwareListPopup(context, src);
        popup.setHoverListener(this);
        return popup;
    }
}
