/*
 * Handles a focus event for a node backed by an Android View, depending on type. Type 0 asks the
 * view to take focus when neither it nor a descendant holds it. It passes the event's direction
 * and the bounds of the currently focused node, moved into the view's coordinates, and cancels the
 * event if the request fails. Any other type only looks up the view and returns.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequester extends LambdaBase implements Function1 {
    public final int type;

    public final FocusNode node;

    public FocusRequester(FocusNode focusNode, int i) {
        super(1);
        this.type = i;
        this.node = focusNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                FocusEvent focusEvent = (FocusEvent) obj;
                View findView = MapUtils.findView(this.node);
                // Does nothing when the view, or some view inside it, already has focus.
                if (!findView.isFocused() && !findView.hasFocus()) {
                    ScreenRenderable focusOwner = FlowBuilder.ownerOf(this.node).getFocusOwner();
                    View findParentView = ParcelWriter.findParentView(this.node);
                    Integer direction = FocusUtils.toFocusDirection(focusEvent.getDirection());
                    int[] iArr = new int[2];
                    findParentView.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    findView.getLocationOnScreen(iArr2);
                    FocusedNode focused = FocusTargets.findFocused(((FocusOwnerImpl) focusOwner).root);
                    // Bounds are null when no node is focused, and then no rectangle is passed.
                    FloatRect bounds = focused != null ? FocusTargets.getBounds(focused) : null;
                    // Each edge is shifted by the parent's screen position minus the view's, and
                    // the float bounds are truncated to int. A top of 350 with the parent at y 100
                    // and the view at y 300 gives 150.
                    if (!FocusUtils.requestFocusAt(findView, direction, bounds != null ? new Rect(((int) bounds.left) + iArr[0] - iArr2[0], ((int) bounds.top) + iArr[1] - iArr2[1], ((int) bounds.right) + iArr[0] - iArr2[0], ((int) bounds.bottom) + iArr[1] - iArr2[1]) : null)) {
                        focusEvent.cancel();
                    }
                }
                return Unit.INSTANCE;
            default:
                FocusEvent it = (FocusEvent) obj;
                MapUtils.findView(this.node);
                return Unit.INSTANCE;
        }
    }
}
