/*
 * Touch listener for a dialog's root view. Touches inside the content area pass on, and touches
 * outside it become an event for the dialog. The content area is the bounds of the
 * android.R.id.content view, shifted by the inset's left and top offsets and recomputed on every
 * touch. For an outside touch, a copy of the event is adjusted for the platform level, a click is
 * performed on the root view, and the result of the dialog's onTouchEvent is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchGuard implements View.OnTouchListener {

    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;
    public final int touchSlop;

    public OutsideTouchGuard(Dialog dialog, Rect insetRectInRootView) {
        this.dialog = dialog;
        this.leftOffset = insetRectInRootView.left;
        this.topOffset = insetRectInRootView.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View rootView, MotionEvent event) {
        View contentDialogView = rootView.findViewById(android.R.id.content);

        // Example: a content left of 0, a leftOffset of 24 and a width of 300 accept x from 24 up
        // to, but not including, 324 in root view coordinates.
        int touchAreaLeft = contentDialogView.getLeft() + leftOffset;
        int touchAreaRight = touchAreaLeft + contentDialogView.getWidth();

        int touchAreaTop = contentDialogView.getTop() + topOffset;
        int touchAreaBottom = touchAreaTop + contentDialogView.getHeight();

        RectF touchArea = new RectF(touchAreaLeft, touchAreaTop, touchAreaRight, touchAreaBottom);
        
        if (touchArea.contains(event.getX(), event.getY())) {
            return false; // Delegate touch event to the app / other windows
        }

        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28 the event is sent as a down event just beyond the window's touch slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // This replaces any ACTION_OUTSIDE set above; with a touchSlop of 16 the copy lands at
            // (-17, -17).
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        rootView.performClick();

        return dialog.onTouchEvent(outsideEvent);
    }
}
