/*
 * Listener that writes each attached LayoutNode into the owner's layoutNode field, replacing
 * whatever node was stored before.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeBinder implements LayoutNodeListener {
    public final IntPairState owner;

    public LayoutNodeBinder(IntPairState owner) {
        this.owner = owner;
    }

    @Override
    public final void attachLayoutNode(LayoutNode layoutNode) {
        this.owner.layoutNode = layoutNode;
    }
}
