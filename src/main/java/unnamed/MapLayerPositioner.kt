package unnamed

import androidx.annotation.RestrictTo
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

/**
 * Manages the positioning of layers within the map's layer stack
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class MapLayerPositioner internal constructor() {
    /**
     * Must be assigned before addLayer, or access throws.
     */
    lateinit var styleManager: MapboxStyleManager

    var belowLayerId: String? = null

    var aboveLayerId: String? = null

    /**
     * Positions the given layer according to the current positioning rules
     */
    fun addLayer(layer: MapLayer) {
        // Read once so both checks and the call see the same values.
        val currentBelow = belowLayerId
        val currentAbove = aboveLayerId

        // aboveLayerId wins when both are set; with neither set the layer is added with no
        // position.
        when {
            currentAbove != null -> {
                layer.add(styleManager, LayerPosition(currentAbove, null, null))
            }

            currentBelow != null -> {
                layer.add(styleManager, LayerPosition(null, currentBelow, null))
            }

            else -> {
                layer.add(styleManager, null)
            }
        }
    }
}
