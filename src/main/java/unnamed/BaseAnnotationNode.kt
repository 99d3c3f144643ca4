/*
 * Base for annotation nodes in a style tree that own style layers. On attach, it runs the
 * inherited hook. Then, inside withStyleManager, it puts each layer from layerIds into the
 * parent's slot when the parent is a SlotNode, calls update with the parent and marks the node
 * attached. Detaching calls update again, and both removal hooks hand off to the subclass's
 * removeLayers.
 */
package unnamed

import androidx.annotation.CallSuper
import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.CoroutineScope

abstract class BaseAnnotationNode(
    mapboxStyleManager: MapboxStyleManager,
    coroutineScope: CoroutineScope
) : StyleNode(mapboxStyleManager, coroutineScope), LayerNode {

    /**
     * Read by isAttached, and set only after the slot and update steps in onAttached have run.
     */
    var attached: Boolean = false

    final override fun getLayerPosition(parent: TreeNode): LayerPosition? = super<LayerNode>.getLayerPosition(parent)

    @CallSuper
    final override fun onAttached(parent: TreeNode) {
        MapboxLogger.logD("BaseAnnotationNode", "[$this] onAttached() called with: parent = $parent")
        super.onAttached(parent)
        withStyleManager { mapboxStyleManager: MapboxStyleManager ->
            // Put every layer of this node into the parent's slot
            if (parent is SlotNode) {
                for (lid in layerIds()) {
                    // A failed set for one layer is reported through its own SlotErrorCallback and
                    // does not stop the loop over the remaining layers.
                    mapboxStyleManager.setStyleLayerProperty(lid, "slot", Value(parent.slotValue))
                        .onError(SlotErrorCallback(lid))
                }
            }
            update(mapboxStyleManager, parent)
            attached = true
        }
    }

    abstract fun removeLayers()

    final override fun onRemoved() {
        removeLayers()
    }

    @CallSuper
    final override fun onDetached(parent: TreeNode) {
        withStyleManager {
            update(it, parent)
        }
    }

    final override fun onParentRemoved(parent: TreeNode) {
        removeLayers()
    }

    final override fun isAttached(): Boolean {
        return attached
    }
}
