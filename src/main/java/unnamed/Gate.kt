/*
 * Names a gate with a numeric id and a geographic point.
 */
package unnamed

import com.mapbox.geojson.Point

data class Gate(val name: String, val id: Int, val location: Point)
