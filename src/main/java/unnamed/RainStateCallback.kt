package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxLogger

// One wrapper serves two callbacks: target is a SuccessHandler for onSuccess and a RainState for run
class RainStateCallback(val target: Any?) : SuccessCallback,
    Expected.Action<None> {
    /**
     * Casts target to RainState, so this must only be used with a RainState target; any other
     * target throws ClassCastException.
     */
    override fun run(value: None) {
        (target as RainState).let { rain ->
            MapboxLogger.logD("RainStateApplier", "Added rain: $rain")
            rain.isAdded = true
        }
    }

    /**
     * Requires a SuccessHandler target; the value is passed through unchanged.
     */
    override fun onSuccess(value: Any) {
        (target as SuccessHandler).invoke(value)
    }
}
