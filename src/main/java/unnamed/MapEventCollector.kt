/*
 * Turns a numeric event index into one MapboxMap event flow and forwards every event from it into
 * a given collector. The index is fixed at construction and picked by a when over 0 to 13, with
 * every other value falling through to source-removed events. A null map yields an empty flow
 * instead. invoke suspends for as long as the chosen flow keeps emitting, so the caller's
 * coroutine stays held until that flow completes or is cancelled.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.coroutine.sourceDataLoadedEvents
import com.mapbox.maps.coroutine.styleImageMissingEvents
import com.mapbox.maps.coroutine.styleImageRemoveUnusedEvents
import com.mapbox.maps.coroutine.renderFrameStartedEvents
import com.mapbox.maps.coroutine.renderFrameFinishedEvents
import com.mapbox.maps.coroutine.resourceRequestEvents
import com.mapbox.maps.coroutine.mapLoadedEvents
import com.mapbox.maps.coroutine.mapLoadingErrorEvents
import com.mapbox.maps.coroutine.styleLoadedEvents
import com.mapbox.maps.coroutine.styleDataLoadedEvents
import com.mapbox.maps.coroutine.cameraChangedEvents
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.coroutine.mapIdleEvents
import com.mapbox.maps.coroutine.sourceAddedEvents
import com.mapbox.maps.coroutine.sourceRemovedEvents
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class MapEventCollector(private val eventIndex: Int) {
    /**
     * Events are widened to Any? so all fifteen event types share one collector; for example,
     * index 7 forwards map loading errors.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, map: MapboxMap?) {
        collector.emitAll(
            when (eventIndex) {
                0 -> map?.sourceDataLoadedEvents
                1 -> map?.styleImageMissingEvents
                2 -> map?.styleImageRemoveUnusedEvents
                3 -> map?.renderFrameStartedEvents
                4 -> map?.renderFrameFinishedEvents
                5 -> map?.resourceRequestEvents
                6 -> map?.mapLoadedEvents
                7 -> map?.mapLoadingErrorEvents
                8 -> map?.styleLoadedEvents
                9 -> map?.styleDataLoadedEvents
                10 -> map?.cameraChangedEvents
                11 -> map?.cameraChangedCoalescedEvents
                12 -> map?.mapIdleEvents
                13 -> map?.sourceAddedEvents
                else -> map?.sourceRemovedEvents
            } ?: emptyFlow()
        )
    }
}
