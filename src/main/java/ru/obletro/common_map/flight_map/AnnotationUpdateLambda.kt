/*
 * Synchronises the annotations on a MapView with the current layout, as a suspend lambda that
 * receives the map. Each call builds the desired style for each key from the airports and the
 * optional aircraft. It then diffs these styles against those recorded in annotationsState and
 * deletes, creates or updates only the entries that differ. The manager lives in managerState, the
 * same kind of state that AnnotationDisposableEffect destroys. annotationsState must always hold
 * exactly the overlays on screen, because it is the only record used for deletes and updates.
 */
package ru.obletro.common_map.flight_map

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.AnnotationKeys
import unnamed.AnnotationManagerFactory
import unnamed.AnnotationManagerHolder
import unnamed.AnnotationManagerSource
import unnamed.AnnotationOptions
import unnamed.AnnotationOverlay
import unnamed.AnnotationStyle

class AnnotationUpdateLambda(
    private val managerState: MutableState<AnnotationManagerHolder?>,
    private val annotationsState: MutableState<Map<String, Pair<AnnotationStyle, AnnotationOverlay>>>,
    private val layout: AdaptiveLayoutConfig,
    private val airportBitmap: Bitmap,
    private val aircraftBitmap: Bitmap
) : suspend CoroutineScope.(MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        // The manager is created once, on the first call, and stored so that later calls and
        // disposal reuse the same instance.
        val manager = managerState.value ?: AnnotationManagerFactory.create(
            AnnotationManagerSource.create(mapView),
            null
        ).also { managerState.value = it }

        val oldAnnotations = annotationsState.value
        val newAnnotations = buildMap {
            layout.airports.forEachIndexed { index, airport ->
                put(
                    AnnotationKeys.key(index, "airport:"),
                    AnnotationStyle(
                        point = airport.point,
                        image = airportBitmap,
                        rotation = 0.0,
                        scale = 1.0
                    )
                )
            }

            // The aircraft key is present only when a spec exists and it is visible, so hiding the
            // aircraft makes the diff delete its overlay.
            layout.aircraft?.let { spec ->
                if (layout.isAircraftVisible) {
                    put(
                        "aircraft",
                        AnnotationStyle(
                            point = spec.point,
                            image = aircraftBitmap,
                            // Bearing is shifted by -90 degrees for the icon
                            rotation = spec.bearing - 90.0,
                            scale = 5.0
                        )
                    )
                }
            }
        }

        // Diff the shown annotations against the desired ones and apply only the changes
        val removedKeys = oldAnnotations.keys - newAnnotations.keys
        val addedKeys = newAnnotations.keys - oldAnnotations.keys
        val updatedKeys = oldAnnotations.keys intersect newAnnotations.keys

        if (removedKeys.isNotEmpty()) {
            // Only the stored overlays are needed for deletion. For example, if the old keys are
            // an airport and the aircraft, and the new keys are two airports, the aircraft is
            // removed, one airport is added and one is updated.
            manager.delete(removedKeys.map { key -> oldAnnotations.getValue(key).second })
        }

        val createdAnnotations = if (addedKeys.isNotEmpty()) {
            manager.create(
                addedKeys.map { key ->
                    val spec = newAnnotations.getValue(key)
                    AnnotationOptions().apply {
                        point = spec.point
                        image = spec.image
                        rotation = spec.rotation
                        scale = spec.scale
                    }
                }
            )
        } else {
            emptyList()
        }

        val changedAnnotations = updatedKeys.mapNotNull { key ->
            val spec = newAnnotations.getValue(key)
            val (oldSpec, overlay) = oldAnnotations.getValue(key)
            // An overlay whose style is unchanged is skipped, so update receives only the overlays
            // that were actually modified.
            if (oldSpec == spec) return@mapNotNull null
            overlay.point = spec.point
            overlay.setImage(spec.image)
            overlay.properties.addProperty("icon-rotate", spec.rotation)
            overlay.setScale(spec.scale)
            overlay
        }

        if (changedAnnotations.isNotEmpty()) {
            manager.update(changedAnnotations)
        }

        val resultMap = buildMap {
            updatedKeys.forEach { key ->
                put(key, newAnnotations.getValue(key) to oldAnnotations.getValue(key).second)
            }
            // This pairs keys and results by position, so it relies on create returning one
            // overlay per option, in the order of addedKeys.
            addedKeys.forEachIndexed { index, key ->
                put(key, newAnnotations.getValue(key) to createdAnnotations[index])
            }
        }
        // The state is replaced only after all changes are applied, so the next call diffs against
        // what is actually shown.
        annotationsState.value = resultMap
    }
}
