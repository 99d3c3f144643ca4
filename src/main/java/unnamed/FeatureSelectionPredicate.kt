package unnamed

import com.mapbox.geojson.Geometry
import com.mapbox.maps.InteractionContext
import com.mapbox.maps.interactions.FeaturesetFeature

/**
 * Predicate used to confirm feature selection interaction.
 */
class FeatureSelectionPredicate(
    private val layerSpec: y60<Geometry, l60<Any>, z60<Any, Any>, uk7<Any>, tk7<Any>, wk7<Any>, vk7<Any>, n26>,
    private val layerMap: Map<String, l60<Any>>
) : (FeaturesetFeature, InteractionContext) -> Boolean {
    /**
     * Returns true only when the feature carries a non-empty key that is found in layerMap and at
     * least one listener accepts the entry found.
     */
    override fun invoke(
        selectedFeature: FeaturesetFeature,
        context: InteractionContext
    ): Boolean {

        // A missing property falls back to an empty string, so an absent key and a blank key both
        // lead to rejection.
        val key = selectedFeature.properties.optString(layerSpec.n(), "")

        if (key.isEmpty()) {
            return false
        }
        // A key with no entry in layerMap rejects the selection instead of failing.
        val info = layerMap[key] ?: return false

        // true as soon as one listener accepts the selected annotation
        val predicate = layerSpec.u.any { it.a(info) }

        return predicate
    }
}
