package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Drives the parts of a location feed:
 *  - updates the single puck point,
 *  - rotates the puck according to the current tracking mode,
 *  - updates the accuracy radius according to the reported accuracy.
 */
class LocationFeedCollector(
    private val locationModel: LocationViewModel,
    private val callback: CallbackHolder
) {
    fun start(scope: CoroutineScope) {
        // The same flow is collected by three coroutines, so each one subscribes to it on its own.
        val locationFlow = locationModel.locationFlow

        // Puck location, with altitude when it is known
        scope.launch {
            locationFlow
                .map { location ->
                    location.altitude?.let { Point.fromLngLat(location.longitude, location.latitude, it) }
                        ?: Point.fromLngLat(location.longitude, location.latitude)
                }
                .collect { point -> callback.listener?.updateLocation(point) }
        }

        // Dynamic bearing based on tracking mode
        scope.launch {
            // transformLatest cancels the inner bearing collection when the mode changes, so only
            // the current mode's source ever reaches the listener.
            locationModel.modeFlow
                .transformLatest { mode ->
                    emitAll(
                        when (mode) {
                            // With no mode set, no bearing is sent, and the last bearing the
                            // listener received stays in place.
                            null -> emptyFlow()
                            TrackingMode.Position ->
                                locationModel.bearingFlow
                            // Navigation takes the bearing from each location update, and updates
                            // without a bearing are skipped rather than sent.
                            TrackingMode.Navigation ->
                                locationFlow
                                    .mapNotNull { it.bearing }
                        }
                    )
                }
                .collect { bearingDeg -> callback.listener?.updateBearing(bearingDeg) }
        }

        // Accuracy radius
        scope.launch {
            // Updates without a horizontal accuracy leave the last radius unchanged.
            locationFlow
                .collect { location ->
                    location.horizontalAccuracy?.let { radius ->
                        callback.listener?.updateAccuracyRadius(radius)
                    }
                }
        }
    }
}
