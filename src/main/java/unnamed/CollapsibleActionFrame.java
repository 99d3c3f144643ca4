/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout so it can act as an
 * ActionViewListener, forwarding collapse and expand callbacks unchanged to that view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements ActionViewListener {
    public final CollapsibleActionView actionView;

    public CollapsibleActionFrame(View actionView) {
        super(actionView.getContext());
        // The cast throws ClassCastException if the view does not implement CollapsibleActionView;
        // the frame has already taken the view's context by then.
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }

    @Override
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }
}
