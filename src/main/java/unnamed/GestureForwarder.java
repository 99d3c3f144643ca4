/*
 * Forwards gesture and double-tap callbacks to the gate's target listener, but only when the gate
 * allows the event code tied to each callback. Each method reads delegate.target afresh, so a
 * target change in the gate takes effect on the next event.
 */
package unnamed;

import android.view.MotionEvent;

public final class GestureForwarder implements GestureAndDoubleTapListener {
    public final GestureEventGate delegate;

    public GestureForwarder(final GestureEventGate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        // Because && short-circuits, a blocked event never reaches the target and the method
        // returns false, reporting the event as unhandled.
        return delegate.allows(10) && ((GestureAndDoubleTapListener) delegate.target).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        return delegate.allows(11) && ((GestureAndDoubleTapListener) delegate.target).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        // The codes passed to allows are 0 for scroll, 5 for single tap up, 6 for long press, 7
        // for fling, 8 for show press, 9 for down, 10 for double tap, 11 for double tap event and
        // 12 for single tap confirmed. Changing one changes which gate setting controls that
        // callback.
        return delegate.allows(9) && ((GestureAndDoubleTapListener) delegate.target).onDown(motionEvent);
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        final EventGate delegate = this.delegate;
        return delegate.allows(7) && ((GestureAndDoubleTapListener) delegate.target).onFling(motionEvent, motionEvent2, n, n2);
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        // A blocked void callback is dropped silently.
        if (delegate.allows(6)) {
            ((GestureAndDoubleTapListener) delegate.target).onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        final EventGate delegate = this.delegate;
        return delegate.allows(0) && ((GestureAndDoubleTapListener) delegate.target).onScroll(motionEvent, motionEvent2, n, n2);
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        if (delegate.allows(8)) {
            ((GestureAndDoubleTapListener) delegate.target).onShowPress(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        return delegate.allows(12) && ((GestureAndDoubleTapListener) delegate.target).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        final EventGate delegate = this.delegate;
        return delegate.allows(5) && ((GestureAndDoubleTapListener) delegate.target).onSingleTapUp(motionEvent);
    }
}
