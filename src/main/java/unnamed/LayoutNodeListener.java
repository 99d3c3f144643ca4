/*
 * Declares a node callback that is handed a Compose layout node to attach.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeListener
        extends NodeCallback {
    public abstract void attachLayoutNode(LayoutNode layoutNode);
}
