/*
 * A tree node that, once attached under a StyleLoadedNode, launches a collector in the given scope
 * and stores the map in its style manager flow on each emission of the parent's style-data-loaded
 * flow.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StyleConfigNode(
    val importId: String,
    val configName: String,
    val mapboxMap: MapboxMap,
    val coroutineScope: CoroutineScope,
) : TreeNode() {

    private val styleManagerFlow: MutableStateFlow<MapboxStyleManager?> = MutableStateFlow(null)

    override fun onAttach(parent: TreeNode) {
        // A parent of any other type makes this cast throw ClassCastException.
        val styleLoadedNode = parent as StyleLoadedNode
        coroutineScope.launch {
            styleLoadedNode.styleDataLoadedFlow.collect {
                styleManagerFlow.value = mapboxMap
            }
        }
    }

    override fun toString(): String = "StyleConfigNode(importId=$importId, configName=$configName)"
}
