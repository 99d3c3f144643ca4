package unnamed

import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxAnnotationException

class AnnotationBuilder :
    AnnotationFactory<Point, PointAnnotation> {

    /**
     * The geometry object for the annotation.
     */
    var geometry: Point? = null

    /**
     * Flag indicating whether or not the annotation can be dragged.
     */
    var draggable: Boolean = false

    /**
     * Creates a PointAnnotation object.
     *
     * @param id the id for the annotation
     * @param annotationManager the annotation manager that will be responsible for this annotation
     * @return the PointAnnotation
     */
    override fun build(
        id: String,
        annotationManager: AnnotationManager<*, Point, *, PointAnnotation, *, *>
    ): BaseAnnotation {
        // Building without a geometry fails with MapboxAnnotationException instead of producing an
        // annotation with no point.
        val geometry = this.geometry
            ?: throw MapboxAnnotationException("geometry field is required")

        // The same JsonObject is handed to the annotation and then changed, so the annotation sees
        // the later "custom_data" entry.
        val customData = JsonObject()

        return PointAnnotation(
            id,
            annotationManager,
            customData,
            geometry
        ).apply {
            // Copies the builder's draggable flag; each build call reads the builder's value at
            // that moment.
            this.draggable = this@AnnotationBuilder.draggable
            customData.add("custom_data", null)
        }
    }
}
