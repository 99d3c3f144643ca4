/*
 * Runs one of three actions picked by kind: 0 passes a new ViewportInitializer to a
 * MapViewportState, 1 returns a FlagState copy with false, others only cast to ScreenEvent.
 */
package unnamed

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class MapViewportLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val mapViewportState = obj as MapViewportState
                mapViewportState.e(ViewportInitializer())
                return Unit
            }
            1 -> {
                val flagState = obj as FlagState
                return flagState.copy(false)
            }
            else -> {
                obj as ScreenEvent
                return Unit
            }
        }
    }
}
