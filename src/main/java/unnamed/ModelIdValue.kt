package unnamed

import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxExperimental

/**
 * Synchronous data class that contains the [value] and [ModelInfo] for the last updated value.
 */
@Immutable
@MapboxExperimental
data class ModelIdValue(val value: Value, val modelInfo: ModelInfo? = null) {

    /**
     * INITIAL wraps the literal "ModelId.INITIAL" as its value, with no ModelInfo, so it stands
     * for the starting state.
     */
    companion object {
        /**
         * Initial ModelIdValue with ModelId.INITIAL and no ModelInfo.
         */
        @JvmField
        val INITIAL = ModelIdValue(value = Value.valueOf("ModelId.INITIAL"))
    }
}
