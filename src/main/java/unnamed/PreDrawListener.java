/*
 * Pre-draw hook whose mode picks the target's type: 0 treats the view group as a
 * CoordinatorLayout, anything else as a TransitionHost. Both paths return true so drawing goes
 * ahead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final ViewGroup target;

    public PreDrawListener(ViewGroup viewGroup, int i) {
        super();
        mode = i;
        target = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        if (mode != 0) {
            TransitionHost transitionHost = (TransitionHost) this.target;
            transitionHost.postInvalidateOnAnimation();
            ViewGroup viewGroup = transitionHost.container;
            // Only when both container and child are set does it end the child's view transition;
            // clearing both afterwards makes later pre-draws skip this block.
            if (viewGroup != null) {
                View view = transitionHost.child;
                if (view != null) {
                    viewGroup.endViewTransition(view);
                    transitionHost.container.postInvalidateOnAnimation();
                    transitionHost.container = null;
                    transitionHost.child = null;
                }
            }
            return true;
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Event type 0 is CoordinatorLayout's pre-draw case.
        coordinatorLayout.onChildViewsChanged(0);
        return true;
    }
}
