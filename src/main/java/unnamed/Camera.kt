/*
 * Pairs a Mapbox map point with a zoom level to describe a camera position.
 */
package unnamed

import com.mapbox.geojson.Point

data class Camera(
    val location: Point,
    val zoom: Double
)
