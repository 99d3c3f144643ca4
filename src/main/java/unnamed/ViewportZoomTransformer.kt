/*
 * Turns one step of a zoom gesture into a new ViewportState by multiplying the current user zoom
 * by zoom. When the zoom already sits at the top or bottom of the allowed range and the gesture
 * pushes further past it, the factor first goes through applyOverzoom. When an enabled overzoom
 * effect applies at a limit the zoom started at, the new user zoom is clamped between 0.9 times
 * the minimum and 1.4 times the maximum factor. The old zoom must be finite, and the new one
 * finite with both components positive. scaleConfig then computes the offset from an anchor built
 * from l.baseOffset and state.center, and coerces it.
 */
package unnamed

class ViewportZoomTransformer(
    val state: ViewportState,
    val zoom: Float,
    val scaleConfig: SuspendFunctionHolder,
    val min: Long,
    val max: Long
) : ViewportTransformer {

    override fun transform(l: GestureStateInputs): ViewportState {
        val baseZoom = l.baseZoom
        val old = state.zoom
        val oldAbsoluteZoomFactor = AbsoluteZoomFactor(old, baseZoom)

        check(oldAbsoluteZoomFactor.zoom.isFiniteGraph()) { "Old zoom is invalid/infinite. " + scaleConfig.describe(state = state) }

        var zoomDelta = zoom
        // A factor of exactly 1 counts as neither zooming in nor zooming out, so it never reaches
        // applyOverzoom.
        val zoomingOut = zoomDelta < 1.0f
        val zoomingIn = zoomDelta > 1.0f
        val maxRange = scaleConfig.zoomSpec().range
        // The top of the range is the larger of maxZoomFactor and the minimum for baseZoom, so a
        // range whose minimum is above its maximum still has a usable top. The zoom counts as at
        // the top when it is less than 0.001 below it or anywhere above it. For example, a top of
        // 3.0 and a current zoom of 2.9995 differ by 0.0005, so atMaxZoom is true.
        val atMaxZoom = combinedZoom(Math.max(maxRange.maxZoomFactor, maxRange.minZoomFactor(baseZoom)) / baseZoom.maxComponent(), baseZoom).maxComponent() -
            oldAbsoluteZoomFactor.zoom.maxComponent() < 0.001f
        val minRange = scaleConfig.zoomSpec().range
        // The mirror test at the bottom: the zoom counts as at the bottom when it is less than
        // 0.001 above the range's minimum, or anywhere below it.
        val atMinZoom = oldAbsoluteZoomFactor.zoom.maxComponent() -
            combinedZoom(minRange.minZoomFactor(baseZoom) / baseZoom.maxComponent(), baseZoom).maxComponent() < 0.001f
        if (zoomingIn && atMaxZoom) {
            zoomDelta = applyOverzoom(zoomDelta, scaleConfig.zoomSpec().maximum.overzoomEffect)
        } else if (zoomingOut && atMinZoom) {
            zoomDelta = applyOverzoom(zoomDelta, scaleConfig.zoomSpec().minimum.overzoomEffect)
        }

        var newAbsoluteZoomFactor = AbsoluteZoomFactor(old * zoomDelta, baseZoom)
        val disabled = OverzoomEffect.Disabled
        // The clamp depends only on the zoom having started at a limit whose overzoom effect is
        // enabled, not on the direction of the gesture.
        if (atMaxZoom && scaleConfig.zoomSpec().maximum.overzoomEffect != disabled ||
            atMinZoom && scaleConfig.zoomSpec().minimum.overzoomEffect != disabled
        ) {
            // keeps an overzoomed value within a margin around the allowed range
            val range = scaleConfig.zoomSpec().range
            val newBaseZoom = newAbsoluteZoomFactor.baseZoom
            val minZoom = range.minZoomFactor(newBaseZoom) / newBaseZoom.maxComponent()
            val maxZoom = Math.max(range.maxZoomFactor, range.minZoomFactor(newBaseZoom)) / newBaseZoom.maxComponent()
            val one = 1f
            // For example, with minZoom 1 and maxZoom 4, the user zoom is kept between 0.9 and
            // 5.6.
            val clamped = clamp(newAbsoluteZoomFactor.userZoom, (one - 0.1f) * minZoom, (one + 0.4f) * maxZoom)
            newAbsoluteZoomFactor = AbsoluteZoomFactor(clamped, newBaseZoom)
        }

        val newZoom = newAbsoluteZoomFactor.zoom
        // The upper and lower 32 bits of newZoom each hold a Float, and the smaller of the two
        // must be above zero. A collapsed or negative component fails the check, which throws
        // IllegalStateException.
        check(
            newZoom.isFiniteGraph() &&
                Math.min(Float.fromBits((newZoom shr 32).toInt()), Float.fromBits((newZoom and 0xffffffffL).toInt())) > 0.0f
        ) { "New zoom is invalid/infinite = $newAbsoluteZoomFactor. ${scaleConfig.describe("zoomDelta" to zoomDelta, state = null)}" }
        // The offset is computed from the old and new factors together with min and max, then
        // coerced against the new factor and the gesture inputs.
        val newOffset = scaleConfig.coerceOffset(
            scaleConfig.computeOffset(
                ViewportAnchor(l.baseOffset, state.center),
                min,
                max,
                oldAbsoluteZoomFactor,
                newAbsoluteZoomFactor
            ),
            newAbsoluteZoomFactor,
            l
        )
        // The state keeps the user zoom, not newAbsoluteZoomFactor.zoom, and min fills the third
        // slot.
        return ViewportState(newAbsoluteZoomFactor.userZoom, newOffset.offset, min)
    }
}
