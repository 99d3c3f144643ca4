/*
 * ScrollView that snaps its scroll position to multiples of config.itemHeight. It snaps after a
 * fling and when a touch ends or is cancelled, and both paths go through snapToPosition, which
 * clamps to the scrollable range.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class SnapScrollView
        extends ScrollView {
    public final SnapConfig config;

    public SnapScrollView(final SnapConfig config, final Context context) {
        super(context);
        this.config = config;
    }

    public final void snapToPosition(final int n) {
        // The maximum scroll is the first child's height minus this view's height, raised to 0
        // when the child is shorter. There must be at least one child.
        final int i = this.getChildAt(0).getHeight() - this.getHeight();
        this.smoothScrollTo(0, MathUtils.clamp(n, 0, ((i < 0) ? 0 : i)));
    }

    @Override
    public final void fling(int n) {
        if (this.getChildCount() == 0) {
            return;
        }
        // Velocity in pixels per second, divided by 1000 and rounded, gives how many extra items
        // to move; for example, 2400 gives 2. super.fling is never called, so only this snap
        // animation runs.
        final int b = Rounding.roundToInt((n / 1000.0f));
        n = this.getScrollY();
        final SnapConfig config = this.config;
        final int a = config.itemHeight;
        // Example: itemHeight 100, scrollY 260 and velocity 2400 give (50 + 260) / 100 = 3, plus 2
        // = 5. That index is clamped to 0..items.size()-1 and multiplied by 100, so the target is
        // 500. itemHeight must be nonzero.
        this.snapToPosition(MathUtils.clamp((a / 2 + n) / a + b, 0, config.items.size() - 1) * config.itemHeight);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            final float n = this.getScrollY();
            final SnapConfig config = this.config;
            // Snaps to the nearest item: a scrollY of 260 with itemHeight 100 gives 2.6, which
            // rounds to 3, so the target is 300.
            this.snapToPosition(Rounding.roundToInt(n / config.itemHeight) * config.itemHeight);
        }
        return onTouchEvent;
    }
}
