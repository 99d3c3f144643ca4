/*
 * Adds a style layer to a Mapbox style as a persistent layer and throws MapboxStyleException when
 * the style manager returns an error. It also reads a config value through a supplier.
 */
package unnamed

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager

object PersistentLayerAdder : MapLayerInstaller {
    @JvmStatic
    @JvmOverloads
    fun MapboxStyleManager.addPersistentLayer(
        layer: StyleLayer,
        below: LayerPosition? = null
    ) {
        // The delegate is set before the add call, so it stays set even when adding fails.
        layer.delegate = this
        val error = addPersistentStyleLayer(
            layer.layerValue(),
            below
        ).error
        if (error != null) {
            throw MapboxStyleException("Add persistent layer failed: $error")
        }
    }

    override fun loadConfig(): Any? {
        val flags = ConfigFlagRegistry.flags
        return ConfigFlags.supplier.get().readValue()
    }
}
