/*
 * Builds an s02 from a required Point. a throws MapboxAnnotationException while geometry is unset.
 * Otherwise it passes id, manager, a new JsonObject and the point to s02 and assigns isDraggable
 * to its d.
 */
package unnamed

import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxAnnotationException

class g12 : mc0<Point, s02> {
    /**
     * The geometry is required and has no default value.
     */
    var geometry: Point? = null
    var isDraggable: Boolean = false

    override fun a(id: String, manager: bc0): s02 {
        if (geometry == null)
            throw MapboxAnnotationException("geometry field is required")

        val json = JsonObject()
        val ann = s02(id, manager, json, geometry!!)
        ann.d = isDraggable
        // Gson stores a JSON null under this key.
        json.add("custom_data", null)

        return ann
    }
}
