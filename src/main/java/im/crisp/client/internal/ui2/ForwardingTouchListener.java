/*
 * Hands each touch event to MessageActions.handleTouch, whose result tells Android whether the
 * event was consumed.
 */
package im.crisp.client.internal.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return MessageActions.handleTouch(view, event);
    }
}
