/*
 * Watches touches on a source view and, once a gesture qualifies, sends the rest of it to a
 * popup's view. While not forwarding, onTouchObserved posts two ForwardingRunnable timers on
 * ACTION_DOWN. It reports a start when the pointer leaves the view's bounds widened by the touch
 * slop, and the subclass's onForwardingStarted then decides whether forwarding begins. While
 * forwarding, each event is moved into the popup view's coordinates and passed to forwardEvent
 * until up, cancel or a refusal ends it, and dismissPopup then runs. Detaching the view resets the
 * state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View srcView;

    public final float touchSlop;

    public final int tapTimeout;

    public final int longPressTimeout;

    /**
     * Posted after tapTimeout on each ACTION_DOWN; created once and reused.
     */
    public ForwardingRunnable pendingPressRunnable;

    /**
     * Posted after longPressTimeout on each ACTION_DOWN; created once and reused.
     */
    public ForwardingRunnable longPressRunnable;

    public boolean forwarding;

    public final int[] tmpLocation = new int[2];

    /**
     * Id of the pointer that went down, looked up on each move and passed to forwardEvent.
     */
    public int activePointerId;

    public PopupForwardingListener(View forwardingView) {
        srcView = forwardingView;
        forwardingView.setLongClickable(true);
        // Registers for attach changes so that onViewDetachedFromWindow can reset the forwarding
        // state.
        forwardingView.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(forwardingView.getContext())
                .getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupController getPopup();

    public final void cancelPendingRunnables() {
        if (longPressRunnable != null) {
            srcView.removeCallbacks(longPressRunnable);
        }
        if (pendingPressRunnable != null) {
            srcView.removeCallbacks(pendingPressRunnable);
        }
    }

    /**
     * Dismisses the popup only when it exists and is enabled. It always returns true here, so the
     * !dismissPopup() term in onTouch is false unless a subclass overrides this method.
     */
    public boolean dismissPopup() {
        final PopupController popup = getPopup();
        if (popup != null && popup.isEnabled()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = forwarding;
        final boolean forwarding;
        if (wasForwarding) {
            // dismissPopup runs only when onTouchForwarded returns false, because ||
            // short-circuits.
            forwarding = onTouchForwarded(event) || !dismissPopup();
        } else {
            // onForwardingStarted is asked only after onTouchObserved returned true.
            forwarding = onTouchObserved(event) && onForwardingStarted();

            if (forwarding) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                // A cancel at (0, 0) ends the source view's own handling of the gesture, such as
                // pressed state or click detection.
                final MotionEvent e = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                srcView.onTouchEvent(e);
                e.recycle();
            }
        }

        this.forwarding = forwarding;
        // The event that ends forwarding is still reported as consumed.
        return forwarding || wasForwarding;
    }

    public abstract boolean onForwardingStarted();

    /**
     * Returns true only on a move of the tracked pointer outside the slop bounds. A disabled view,
     * a down, an up or a cancel returns false.
     */
    private boolean onTouchObserved(MotionEvent srcEvent) {
        final View src = srcView;
        if (!src.isEnabled()) {
            return false;
        }

        final int actionMasked = srcEvent.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = srcEvent.getPointerId(0);
                if (pendingPressRunnable == null) {
                    pendingPressRunnable = new ForwardingRunnable(this, 0);
                }

                // Posted again on every down; cancelPendingRunnables removes both posts on up, on
                // cancel or when the pointer leaves.
                src.postDelayed(pendingPressRunnable, tapTimeout);

                if (longPressRunnable == null) {
                    longPressRunnable = new ForwardingRunnable(this, 1);
                }

                src.postDelayed(longPressRunnable, longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex returns -1 once the tracked pointer is gone, which yields
                // false.
                final int activePointerIndex = srcEvent.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    final float x = srcEvent.getX(activePointerIndex);
                    final float y = srcEvent.getY(activePointerIndex);

                    // Has the pointer moved outside of the expanded (with slop) bounds?
                    final boolean outOfSlopBounds = !(x >= -touchSlop) || !(y >= -touchSlop) ||
                            !(x < src.getRight() - src.getLeft() + touchSlop) ||
                            !(y < src.getBottom() - src.getTop() + touchSlop);
                    // With a 100 px wide view and a slop of 8, x from -8 up to but not including
                    // 108 counts as inside, and x = 110 is outside. The negated comparisons also
                    // treat NaN as outside.
                    if (!outOfSlopBounds) {
                        return false;
                    }

                    // The pointer left the slop area: stop waiting and keep the parent from intercepting.
                    cancelPendingRunnables();
                    src.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingRunnables();
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns false when the popup is missing or disabled, or when its view is null or not shown;
     * any of these ends forwarding.
     */
    private boolean onTouchForwarded(MotionEvent srcEvent) {
        final View src = srcView;
        final PopupController popup = getPopup();
        if (popup == null || !popup.isEnabled()) {
            return false;
        }

        final NestedRecycler dst = popup.getPopupView();
        if (dst == null || !dst.isShown()) {
            return false;
        }

        // Copies the event without its historical samples; the copy is recycled after
        // forwardEvent.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(srcEvent);
        final int[] location = tmpLocation;
        // Adds the source's screen position and subtracts the destination's. A source at (100,
        // 500), a popup view at (80, 200) and a touch at (10, 20) give (30, 320).
        src.getLocationOnScreen(location);
        dstEvent.offsetLocation(location[0], location[1]);
        dst.getLocationOnScreen(location);
        dstEvent.offsetLocation(-location[0], -location[1]);

        final boolean handled = dst.forwardEvent(dstEvent, activePointerId);
        dstEvent.recycle();

        final int action = srcEvent.getActionMasked();
        // Up or cancel ends forwarding even when the popup view handled the event.
        final boolean keepListening = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;

        return handled && keepListening;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    /**
     * Called when the view is detached from a window. At this point we
     * should stop listening for events.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching clears forwarding and the tracked pointer and removes the tap-timeout post.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (pendingPressRunnable != null) {
            srcView.removeCallbacks(pendingPressRunnable);
        }
    }
}
