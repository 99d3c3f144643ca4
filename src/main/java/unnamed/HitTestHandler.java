/*
 * Contract for hit testing layout nodes at a pointer position and collecting the results. By
 * default, every modifier node counts as enabled for hit testing.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface HitTestHandler {
    boolean addHitTestResult(HitTestResult result, LayoutNode layoutNode);

    boolean shouldHitTest(ModifierNode modifierNode);

    default boolean isHitTestEnabled(ModifierNode modifierNode) {
        return true;
    }

    int getHitTestType();

    void hitTestNodes(LayoutNode layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    boolean isInLayout(LayoutNode layoutNode);
}
