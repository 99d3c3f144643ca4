/*
 * Maps a tap on a pie chart to a segment and reports that segment's data. The tap's angle around
 * the centre held in selected is checked against each segment's angle range, and its distance is
 * checked against the segment's radius. The first segment that matches is looked up by label in
 * selectedSections and its data is passed to onTap. A tap outside every segment, or one whose
 * label has no item, does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt

class PieTapHandler(
    private val segments: List<PieSegment>,
    private val selected: MutableState<Offset>,
    private val selectedSections: MutableState<List<SegmentItem>>,
    private val onTap: (SegmentData) -> Unit,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        val center = selected.value
        val dx = offset.x - center.x
        val dy = offset.y - center.y
        // Angle between the tap vector and the x axis, mapped to 0..360 degrees
        val radians = acos(
            (dy * 0.0f + dx * 1.0f) /
                (sqrt(dx.pow(2f) + dy.pow(2f)) * sqrt(1.0f.pow(2f) + 0.0f.pow(2f)))
        )
        // For example, dx=0 and dy=10 give acos(0)=π/2, which is 90 degrees. dy=-10 gives
        // 360-90=270. A tap exactly on the centre gives 0/0, which is NaN, so no segment matches.
        val degrees = (
            if (dy > 0.0f) radians * (180 / Math.PI)
            else 360 - radians * (180 / Math.PI)
            ).toFloat()

        // The tapped segment must contain the angle and the tap must lie within its radius
        val segment = segments.firstOrNull {
            // Squared distance is compared with the squared radius, so no square root is needed.
            it.startAngle <= degrees && degrees <= it.endAngle &&
                (offset.x - selected.value.x).pow(2f) + (offset.y - selected.value.y).pow(2f) <=
                it.radius.pow(2f)
        }
        if (segment != null) {
            val item = selectedSections.value.firstOrNull { it.label == segment.label }
            if (item != null) {
                onTap(item.data)
            }
        }
    }
}
