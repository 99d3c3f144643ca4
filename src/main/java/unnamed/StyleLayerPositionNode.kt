package unnamed

import com.mapbox.maps.LayerPosition

/**
 * Tree node that carries a layer position and takes over the style node it is attached to.
 */
class StyleLayerPositionNode(
    val layerPosition: LayerPosition,
) : AbstractTaskHandle() {
    /**
     * Must be set through setMapStyleNode before createTask is called; otherwise reading it
     * throws.
     */
    lateinit var mapStyleNode: MapStyleNode

    override fun setMapStyleNode(mapStyleNode: StyleTreeNode) {
        // The cast throws if the given node is not a MapStyleNode.
        this.mapStyleNode = mapStyleNode as MapStyleNode
    }

    override fun disposeChildren() {
        for (child in children) {
            child.disposeChildren()
        }
    }

    /**
     * Detaching a single child disposes the children of every child, not only the one detached.
     */
    override fun onChildDetached(child: StyleTreeNode) {
        for (child in children) {
            child.disposeChildren()
        }
    }

    override fun createTask(): MapStyleNode {
        // This node only holds a layer position; its task is the style node it was attached to.
        return mapStyleNode
    }

    override fun toString(): String {
        return "StyleLayerPositionNode(layerPosition=$layerPosition)"
    }
}
