package unnamed

import androidx.annotation.UiThread

/**
 * Layer spec of the "symbol" type.
 *
 * @param layerId The layer id.
 * @param sourceId The source id.
 */
@UiThread
class SymbolLayerSpec(private val layerId: String, sourceId: String) :
    LayerSpec() {

    init {
        // sourceId is kept in the inherited field, not a property of this class.
        this.sourceId = sourceId
    }

    override fun getLayerId(): String {
        return layerId
    }

    override fun getLayerType(): String {
        // Constant layer type string returned for every instance.
        return "symbol"
    }
}
