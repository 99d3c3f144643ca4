package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** A map marker drawn as a filled, stroked circle: its size and stroke in dp and its two colours. */
@Immutable
data class MapCircleToken(
    val size: Double,
    val strokeWidth: Double,
    val fillColor: Color,
    val strokeColor: Color,
)

/** How the map is drawn: the flat light style or the 3D (satellite) one. */
enum class MapStyleMode { Light2D, ThreeD }
