/*
 * Draws a flight route as point annotations on a map view once route state is loaded. Each route
 * point gets a plane marker. A point whose code matches the segment's origin or destination also
 * gets a larger, bottom-anchored airport icon at the same place. The annotation manager is created
 * on the first call and kept in annotationManagerState so later calls reuse it, and each call
 * replaces all markers. onMapReady runs last, only when a session was given.
 */
package ru.obletro.byair.features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature
import unnamed.AnnotationAnchor
import unnamed.AnnotationManager
import unnamed.AnnotationManagerFactory
import unnamed.AnnotationManagerSource
import unnamed.AnnotationOptions
import unnamed.GestureSettings
import unnamed.MapSession
import unnamed.MapViewUtils
import unnamed.RouteState

/**
 * Рисует полёт на карте
 * @param annotationManagerState состояние для сохранения/восстановления менеджера аннотаций
 * @param session если не null, после обновления вызывается onMapReady
 * @param onMapReady коллбэк, вызывается после обновления аннотаций
 * @param routeState состояние с маршрутом для карты
 * @param segment параметры перелёта
 * @param originIcon иконка для точки аэропорта вылета
 * @param destinationIcon иконка для точки аэропорта назначения
 * @param planeIcon иконка, ставится на каждую точку маршрута
 */
class MapFlightUpdater(
    private val annotationManagerState: MutableState<AnnotationManager?>,
    private val session: MapSession?,
    private val onMapReady: (MapView) -> Unit,
    private val routeState: State<RouteState?>,
    private val segment: ShareFlightFeature.RouteData.Segment,
    private val originIcon: MutableState<Bitmap?>,
    private val destinationIcon: MutableState<Bitmap?>,
    private val planeIcon: Bitmap,
) : suspend (CoroutineScope, MapView) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        // While no route is loaded, the call returns before touching gestures or annotations.
        val routes = routeState.value ?: return

        // настраиваем жесты карты
        MapViewUtils.getGestures(mapView).setGestures(GestureSettings(0))

        val options = routes.routes.flatMap { option ->
            val routePoint = option.location.toPoint()
            // The route code is compared as is with the trimmed, uppercased segment codes, so a
            // lowercase or padded code from the route never matches.
            val originCode = option.code
            val icon = when {
                // Origin is checked first, so if both segment codes normalize to the same value,
                // the origin icon wins. A null icon state means no airport marker is added.
                originCode == segment.originCode.trim().uppercase() -> originIcon.value
                originCode == segment.destinationCode.trim().uppercase() -> destinationIcon.value
                else -> null
            }
            // Each point yields one or two annotations, with the plane added first. For example,
            // three points where the first is the origin and the last is the destination give 3
            // planes + 2 icons = 5 annotations.
            buildList {
                add(
                    AnnotationOptions().apply {
                        point = routePoint
                        bitmap = planeIcon
                        scale = 1.0
                    }
                )
                if (icon != null) {
                    add(
                        AnnotationOptions().apply {
                            point = routePoint
                            bitmap = icon
                            anchor = AnnotationAnchor.ANCHOR_BOTTOM
                            offset = listOf(5.0, 5.0)
                            scale = 2.0
                        }
                    )
                }
            }
        }

        // The stored manager is reused so repeated calls keep a single manager per map.
        var annotationManager = annotationManagerState.value
        if (annotationManager == null) {
            annotationManager = AnnotationManagerFactory.create(
                annotationManagerSource = AnnotationManagerSource.fromMapView(mapView),
                factoryParams = null,
            )
            annotationManagerState.value = annotationManager
        }
        // Clearing first makes repeated calls replace the drawn route rather than stack duplicate
        // markers.
        annotationManager.clear()
        annotationManager.setAnnotations(options)
        // The callback runs after the annotations are set, so it sees the drawn route.
        if (session != null) {
            onMapReady(mapView)
        }
    }
}
