/*
 * Stores an attached LayoutNode into one of two holders: kind 0 writes LayoutState's node field
 * directly, and any other kind sets HostState's nodeState value. The target must match the kind,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeSetter implements LayoutNodeListener {

    public final int kind;

    public final LayoutNodeTarget target;

    public LayoutNodeSetter(LayoutNodeTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void attachLayoutNode(LayoutNode layoutNode) {
        switch (kind) {
            case 0:
                ((LayoutState) target).node = layoutNode;
                return;
            default:
                ((HostState) target).nodeState.setValue(layoutNode);
                return;
        }
    }
}
