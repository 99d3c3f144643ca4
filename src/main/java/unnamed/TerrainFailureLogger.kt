package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger

class TerrainFailureLogger : Expected.Action<String> {
    override fun run(input: String) {
        // Used as the error branch of an Expected result; the input is the failure message.
        MapboxLogger.logE("TerrainStateApplier", "Failed to add terrain: $input")
    }

    companion object {
        // Draws a relative horizontal line, closes the current path and starts a new one.
        @JvmStatic
        fun horizontalCloseAndMoveTo(builder: PathBuilder, dx: Float, x: Float, y: Float) {
            builder.horizontalLineToRelative(dx)
            builder.close()
            builder.moveTo(x, y)
        }
    }
}
