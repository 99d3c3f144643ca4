/*
 * Casts target so it can act either as a Media3 metadata prepared listener or as a Mapbox action
 * that logs a failed source removal.
 */
package unnamed

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.MetadataRetriever
import androidx.media3.exoplayer.source.TrackGroupArray
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.compose.style.sources.SourceState

class SourceCallback(private val target: Any) :
    MetadataRetriever.MetadataRetrieverInternal.OnPreparedListener,
    Expected.Action<Any?> {

    // Overrides:
    override fun onPrepared(array: TrackGroupArray, timeline: Timeline) {
        // target must be a MetadataRetriever, or this cast throws.
        MetadataRetriever.i(target as MetadataRetriever, array, timeline)
    }

    override fun run(value: Any?) {
        // Throws ClassCastException unless target is a SourceState and value is a String.
        val source = target as SourceState
        val error = value as String
        MapboxLogger.logW(
            "SourceState",
            "Failed to remove ${source.b_4} Source ${source.a_5}: $error"
        )
    }
}
