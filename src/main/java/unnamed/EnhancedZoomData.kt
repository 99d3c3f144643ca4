/*
 * Holds one immutable zoom snapshot: scale, pan offset, rotation, an image rectangle in floats and
 * a visible rectangle in integers.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect

@Immutable
data class EnhancedZoomData(
    val zoom: Float,
    val pan: Offset,
    val rotation: Float,
    val imageRegion: Rect,
    val visibleRegion: IntRect,
)
