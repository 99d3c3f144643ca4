/*
 * Inspector block that names the modifier verticalTapToZoom and exposes its state to layout
 * inspection.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import com.rizzi.bouquet.l

class VerticalTapToZoomInspector(val state: l) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "verticalTapToZoom"
        info.properties["state"] = state
    }
}
