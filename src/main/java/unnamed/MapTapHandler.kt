package unnamed

import com.mapbox.maps.InteractionContext

/**
 * Returning true marks the tap as consumed by this handler.
 */
class MapTapHandler(val controller: MapController) : (InteractionContext) -> Boolean {
    override fun invoke(ctx: InteractionContext): Boolean {
        controller.resetState()
        // fails fast if the gesture detector is not initialized yet
        controller.moveGestureListener.detector
        controller.overlays.forEach { it.update() }
        return true
    }
}
