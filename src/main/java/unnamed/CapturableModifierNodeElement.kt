package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

// Modifier element that creates the capture node and keeps it bound to the given controller.
private data class CapturableModifierNodeElement(
    private val controller: ImageState
) : ModifierNodeElement<ChartOverlayNode>() {
    /**
     * A node is created once; later controller changes reach it through update.
     */
    override fun create(): ChartOverlayNode = ChartOverlayNode(controller)
    override fun InspectorInfo.inspectableProperties() {
        name = "capturable"
        properties["controller"] = controller
    }
    /**
     * Compose calls this when a new element is not equal to the old one, here meaning a different
     * controller; the node is rebound instead of recreated.
     */
    override fun update(node: ChartOverlayNode) {
        node.state.bindTo(controller)
    }
}
