/*
 * Builds a Mapbox layer interaction from a layer id and a property map. Every branch hands the
 * gesture to an AnnotationSelector on the same editor, tagged 0, 1 or 2 to match kind. The drag
 * branch also attaches two drag handlers.
 */
package unnamed

import com.mapbox.maps.ClickInteraction
import com.mapbox.maps.DragInteraction
import com.mapbox.maps.LongClickInteraction

// kind selects a click (0), drag (1) or long-click (other) interaction for the layer.
class InteractionLayerLambda(val owner: LayerEditor, val kind: Int) : LambdaBase(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast unchecked, so a non-String id or non-Map properties throws
     * ClassCastException.
     */
    override fun invoke(id: Any?, properties: Any?): Any? {
        return when (kind) {
            0 -> {
                val layerId = id as String
                val map = properties as Map<*, *>
                ClickInteraction.layer(layerId, null, null, AnnotationSelector(owner, map, 0))
            }
            1 -> {
                val layerId = id as String
                val map = properties as Map<*, *>
                val editor = owner
                // The drag interaction takes the selector plus two MapDragHandler instances on the
                // same editor, tagged 0 and 1.
                DragInteraction.layer(
                    layerId,
                    null,
                    AnnotationSelector(editor, map, 1),
                    MapDragHandler(editor, 0),
                    MapDragHandler(editor, 1)
                )
            }
            else -> {
                val layerId = id as String
                val map = properties as Map<*, *>
                LongClickInteraction.layer(layerId, null, null, AnnotationSelector(owner, map, 2))
            }
        }
    }
}
