package im.crisp.client.internal.markdownview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * <p>Enabling ripple effect with {@link LinkMovementMethod}.</p>
 */

public final class LinkTouchHandler extends LinkMovementMethod {

    /**
     * Host view whose foreground shows the pressed state
     */
    private final View view;

    /**
     * Saved state prior we applied a pressed state to view's foreground
     */
    private int[] savedState;

    /**
     * Setting a movement method needs the host clickable and focusable for its foreground to show
     * pressed feedback.
     */
    public LinkTouchHandler(@NonNull View view) {
        this.view = view;

        // enabling foreground related functionality
        this.view.setClickable(true);
        this.view.setFocusable(true);

        // use the theme's selectable item background as foreground
        final Context context = view.getContext();

        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();

        // The resolved resource id is 0 when the theme lacks the attribute; then the foreground is
        // left unchanged.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

        final int resId = typedValue.resourceId;

        if (resId != 0) {
            view.setForeground(context.getResources().getDrawable(resId, theme));
        }
    }

    /**
     * Puts back the state saved on press; it does nothing when no press was recorded.
     */
    private void restoreForeground() {
        if (savedState != null) {
            view.getForeground().setState(savedState);
            savedState = null;
        }
    }

    /**
     * Assumes the host has a foreground; if the theme lookup found none and none was set
     * elsewhere, this dereferences null.
     */
    private void applyPressedState() {
        final Drawable foreground = view.getForeground();
        savedState = foreground.getState();

        foreground.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
    }

    /**
     * Updates the foreground state, then lets the link movement method handle the event.
     *
     * @param widget    target text view
     * @param buffer    current buffer
     * @param event     touch event
     * @return {@code true} if event was handled
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only down, up and cancel change the pressed look; move events pass straight through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                applyPressedState();
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                restoreForeground();
                break;
            }
        }

        // the super call always happens, so link clicks are still handled
        return super.onTouchEvent(widget, buffer, event);
    }

}
