/*
 * Draws the animator's disappearing items at their final positions, underneath the node's own
 * content. On attach the node registers itself with the animator, and on detach it clears the
 * animator's state. The animator must be assigned before the node is attached or drawn.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

internal class DisappearingItemsNode : Modifier.Node(), DrawModifierNode {

    lateinit var animator: DisappearingItemsAnimator

    override fun ContentDrawScope.draw() {
        val displayedDisappearingItems = animator.disappearingItems
        displayedDisappearingItems.forEach { displayingItem ->
            val item = displayingItem.layer
            if (item != null) {
                // Each offset packs x in its high 32 bits and y in its low 32 bits. For a final
                // offset of (100, 40) and a layer top-left of (90, 10), the canvas shifts by (10,
                // 30).
                val targetOffsetX = (displayingItem.finalOffset shr 32).toInt().toFloat() - (item.topLeft shr 32).toInt()
                val targetOffsetY = (displayingItem.finalOffset and 0xffffffffL).toInt().toFloat() - (item.topLeft and 0xffffffffL).toInt()
                drawContext.canvas.translate(targetOffsetX, targetOffsetY)
                // The finally block undoes the translation even if drawing throws, so later items
                // and the content start from an untranslated canvas.
                try {
                    item.draw(drawContext.canvas, drawContext.graphicsLayer)
                } finally {
                    drawContext.canvas.translate(-targetOffsetX, -targetOffsetY)
                }
            }
        }
        // Runs after the disappearing items, so the live content is painted over them.
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun onAttach() {
        animator.displayingNode = this
    }

    /**
     * Resets the animator and clears its key map, with -1 as the unset first visible index.
     */
    override fun onDetach() {
        animator.reset()
        animator.keyIndexMap = null
        animator.firstVisibleIndex = -1
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
