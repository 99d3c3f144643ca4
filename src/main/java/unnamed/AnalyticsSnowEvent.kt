/*
 * Holds two untyped arguments and serves two callback interfaces, reading the arguments as
 * different types in each. As a listener-set event it passes them, as event time and media
 * metadata, with the listener to DefaultAnalyticsCollector.B. As a failure action it reads them as
 * a property name and value and logs two warnings. Each path casts, so arguments of the wrong type
 * throw ClassCastException.
 */
package unnamed

import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

class AnalyticsSnowEvent(
    val firstArgument: Any?,
    val secondArgument: Any?,
): ListenerSet.Event<AnalyticsListener>,
    Expected.Action<Any?> {

    override fun invoke(listener: AnalyticsListener) {

        val eventTime = firstArgument
        val mediaMetadata = secondArgument

        DefaultAnalyticsCollector.B(eventTime as AnalyticsListener.EventTime, mediaMetadata as MediaMetadata, listener)
        return
    }

    override fun run(error: Any?) {

        val name = firstArgument as String
        val value = secondArgument as Value

        // The error must be a String; it goes into the first warning, and the name and value into
        // the second.
        val errorValue = error as String

        MapboxLogger.logW("SnowStateApplier", "Failed to set snow with no properties, error = $errorValue")

        val message = "settingProperty: name=$name, value=$value ignored"

        MapboxLogger.logW(
            "SnowStateApplier",
            message
        )

        return
    }
}
