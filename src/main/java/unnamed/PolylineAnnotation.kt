/*
 * Represents one line annotation owned by an annotation manager. It stores its id in its JSON
 * properties, can be moved by a drag and can drop line layer properties. shiftGeometry turns a
 * screen-space drag into one offset in projected Mercator space and applies it to every vertex, so
 * the line keeps its shape. clearUnsupportedProperties asks the manager to remove each line
 * property this annotation has set.
 */
package unnamed

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MercatorCoordinate
import com.mapbox.maps.Projection
import com.mapbox.maps.ScreenCoordinate

class PolylineAnnotation(
    id: String,
    val annotationManager: AnnotationManager<LineString, PolylineAnnotation, *, *, *, *, *>,
    jsonObject: JsonObject,
    geometry: LineString,
) : BaseAnnotation(id, jsonObject, geometry) {

    init {
        // The id is written into the annotation's own JSON under the key "PolylineAnnotation", so
        // it travels with the feature's properties.
        this.jsonObject.addProperty("PolylineAnnotation", id)
    }

    override fun shiftGeometry(mapCameraDelegate: MapCameraDelegate, moveDistances: MoveDistances): Geometry? {
        val lineString = geometry as LineString
        val points = lineString.coordinates()
        // An empty line has no center to move, so no new geometry is produced.
        if (points.isEmpty()) {
            return null
        }

        // Calculate geographic center of the polyline
        val centralPoint = Point.fromLngLat(
            points.map { it.longitude() }.average(),
            points.map { it.latitude() }.average(),
        )

        // Subtracting the move distances from the center's pixel position gives the screen point
        // the center is dragged to, and coordinateForPixel turns it back into a geographic point.
        val startScreenCoordinate = mapCameraDelegate.pixelForCoordinate(centralPoint)
        val newScreenCoordinate =
            ScreenCoordinate(
                startScreenCoordinate.x - moveDistances.x,
                startScreenCoordinate.y - moveDistances.y
            )
        val newCoordinates = mapCameraDelegate.coordinateForPixel(newScreenCoordinate)
        val zoom = mapCameraDelegate.cameraState.zoom
        // The center and the target are both projected at the current zoom. Their difference is
        // the offset in projected units, shared by every vertex.
        val projectedPolyline = Projection.project(centralPoint, zoom)
        val projectedNewCoordinates = Projection.project(newCoordinates, zoom)
        val offset = MercatorCoordinate(
            projectedNewCoordinates.x - projectedPolyline.x,
            projectedNewCoordinates.y - projectedPolyline.y,
        )

        // Each vertex is projected, shifted by the shared offset and unprojected at the same zoom.
        // The shift happens in projected space rather than in degrees, so all vertices move by the
        // same on-screen amount.
        val transformedPointList = points.map { point ->
            val zoomPolyline = mapCameraDelegate.cameraState.zoom
            val projectedPoint = Projection.project(point, zoomPolyline)
            val newProjectedPoint =
                MercatorCoordinate(projectedPoint.x + offset.x, projectedPoint.y + offset.y)
            val newPointProjected = Projection.unproject(newProjectedPoint, zoomPolyline)
            newPointProjected
        }
        // Return null if any point leaves the valid Mercator latitude range
        if (transformedPointList.any {
                it.latitude() > 85.05112877980659 || it.latitude() < -85.05112877980659
            }
        ) {
            return null
        }
        return LineString.fromLngLats(transformedPointList)
    }

    override fun clearUnsupportedProperties() {
        // A property is removed from the manager only when this annotation's JSON has it set.
        // Properties absent here are left untouched.
        if (jsonObject["line-elevation-ground-scale"] != null) { annotationManager.removeProperty("line-elevation-ground-scale") }
        if (jsonObject["line-join"] != null) { annotationManager.removeProperty("line-join") }
        if (jsonObject["line-sort-key"] != null) { annotationManager.removeProperty("line-sort-key") }
        if (jsonObject["line-z-offset"] != null) { annotationManager.removeProperty("line-z-offset") }
        if (jsonObject["line-blur"] != null) { annotationManager.removeProperty("line-blur") }
        if (jsonObject["line-border-color"] != null) { annotationManager.removeProperty("line-border-color") }
        if (jsonObject["line-border-width"] != null) { annotationManager.removeProperty("line-border-width") }
        if (jsonObject["line-color"] != null) { annotationManager.removeProperty("line-color") }
        if (jsonObject["line-emissive-strength"] != null) { annotationManager.removeProperty("line-emissive-strength") }
        if (jsonObject["line-gap-width"] != null) { annotationManager.removeProperty("line-gap-width") }
        if (jsonObject["line-offset"] != null) { annotationManager.removeProperty("line-offset") }
        if (jsonObject["line-opacity"] != null) { annotationManager.removeProperty("line-opacity") }
        if (jsonObject["line-pattern"] != null) { annotationManager.removeProperty("line-pattern") }
        if (jsonObject["line-width"] != null) { annotationManager.removeProperty("line-width") }
        if (jsonObject["line-border-color-use-theme"] != null) { annotationManager.removeProperty("line-border-color-use-theme") }
        if (jsonObject["line-color-use-theme"] != null) { annotationManager.removeProperty("line-color-use-theme") }
    }
}
