/*
 * A point annotation on a Mapbox map whose style properties live in a JsonObject that it shares
 * with BaseAnnotation. The constructor tags the JSON with the annotation id. toGeometry turns a
 * screen pixel into a map point. notifyChangedProperties reports to the owner each style key
 * present in the JSON. The icon setter keeps the bitmap and the icon-image key in step.
 */
package unnamed

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate

public class PointAnnotation public constructor(
    id: String,
    private val owner: LayerInterface,
    private val json: JsonObject,
    geometry: Point
) : BaseAnnotation(id, json, geometry) {
    /**
     * Holds the bitmap last set through setIconImage. It is compared by equality so that setting
     * the same bitmap again does nothing.
     */
    public var icon: Bitmap? = null

    init {
        // Stores the id under the key PointAnnotation, so the id is carried inside the properties
        // JSON.
        json.addProperty("PointAnnotation", id)
    }

    /**
     * Converts the pixel to a map coordinate. It returns null when the latitude is past either
     * limit: a latitude of 86 gives null, while 45 returns the point.
     */
    override fun toGeometry(map: MapboxMap, pixel: ScreenPosition): Geometry? {
        val point = map.coordinateForPixel(ScreenCoordinate(pixel.x, pixel.y))
        // Web Mercator latitude limits
        return if (point.latitude() > 85.05112877980659 || point.latitude() < -85.05112877980659) {
            null
        } else {
            point
        }
    }

    /**
     * Checks a fixed list of icon, text and symbol keys and calls markPropertyUsed on the owner
     * for each key present. owner must be a LayerEditor, or the cast throws ClassCastException. A
     * key that holds JsonNull still counts, because get returns null only when the key is missing.
     */
    public override fun notifyChangedProperties() {
        if (json.get("icon-anchor") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-anchor")
        }
        if (json.get("icon-image") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-image")
        }
        if (json.get("icon-offset") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-offset")
        }
        if (json.get("icon-rotate") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-rotate")
        }
        if (json.get("icon-size") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-size")
        }
        if (json.get("icon-text-fit") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-text-fit")
        }
        if (json.get("icon-text-fit-padding") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-text-fit-padding")
        }
        if (json.get("symbol-sort-key") != null) {
            (owner as LayerEditor).markPropertyUsed("symbol-sort-key")
        }
        if (json.get("text-anchor") != null) {
            (owner as LayerEditor).markPropertyUsed("text-anchor")
        }
        if (json.get("text-field") != null) {
            (owner as LayerEditor).markPropertyUsed("text-field")
        }
        if (json.get("text-justify") != null) {
            (owner as LayerEditor).markPropertyUsed("text-justify")
        }
        if (json.get("text-letter-spacing") != null) {
            (owner as LayerEditor).markPropertyUsed("text-letter-spacing")
        }
        if (json.get("text-line-height") != null) {
            (owner as LayerEditor).markPropertyUsed("text-line-height")
        }
        if (json.get("text-max-width") != null) {
            (owner as LayerEditor).markPropertyUsed("text-max-width")
        }
        if (json.get("text-offset") != null) {
            (owner as LayerEditor).markPropertyUsed("text-offset")
        }
        if (json.get("text-radial-offset") != null) {
            (owner as LayerEditor).markPropertyUsed("text-radial-offset")
        }
        if (json.get("text-rotate") != null) {
            (owner as LayerEditor).markPropertyUsed("text-rotate")
        }
        if (json.get("text-size") != null) {
            (owner as LayerEditor).markPropertyUsed("text-size")
        }
        if (json.get("text-transform") != null) {
            (owner as LayerEditor).markPropertyUsed("text-transform")
        }
        // Each check is independent, so the order of the keys does not change the result.
        if (json.get("icon-color") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-color")
        }
        if (json.get("icon-emissive-strength") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-emissive-strength")
        }
        if (json.get("icon-halo-blur") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-halo-blur")
        }
        if (json.get("icon-halo-color") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-halo-color")
        }
        if (json.get("icon-halo-width") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-halo-width")
        }
        if (json.get("icon-occlusion-opacity") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-occlusion-opacity")
        }
        if (json.get("icon-opacity") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-opacity")
        }
        if (json.get("symbol-z-offset") != null) {
            (owner as LayerEditor).markPropertyUsed("symbol-z-offset")
        }
        if (json.get("text-color") != null) {
            (owner as LayerEditor).markPropertyUsed("text-color")
        }
        if (json.get("text-emissive-strength") != null) {
            (owner as LayerEditor).markPropertyUsed("text-emissive-strength")
        }
        if (json.get("text-halo-blur") != null) {
            (owner as LayerEditor).markPropertyUsed("text-halo-blur")
        }
        if (json.get("text-halo-color") != null) {
            (owner as LayerEditor).markPropertyUsed("text-halo-color")
        }
        if (json.get("text-halo-width") != null) {
            (owner as LayerEditor).markPropertyUsed("text-halo-width")
        }
        if (json.get("text-occlusion-opacity") != null) {
            (owner as LayerEditor).markPropertyUsed("text-occlusion-opacity")
        }
        if (json.get("text-opacity") != null) {
            (owner as LayerEditor).markPropertyUsed("text-opacity")
        }
        if (json.get("icon-color-use-theme") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-color-use-theme")
        }
        if (json.get("icon-halo-color-use-theme") != null) {
            (owner as LayerEditor).markPropertyUsed("icon-halo-color-use-theme")
        }
        if (json.get("text-color-use-theme") != null) {
            (owner as LayerEditor).markPropertyUsed("text-color-use-theme")
        }
        if (json.get("text-halo-color-use-theme") != null) {
            (owner as LayerEditor).markPropertyUsed("text-halo-color-use-theme")
        }
    }

    /**
     * Returns the icon-image value as a string, or null when the key is missing. If the value is
     * JsonNull, asString throws.
     */
    public fun getIconImage(): String? {
        return json.get("icon-image")?.let { it.asString.toString() }
    }

    /**
     * Passing null clears both the bitmap and the icon-image key. A new bitmap replaces the image
     * name only when no name is set or the current name is a generated icon_default_name_ one, so
     * a name set elsewhere is kept.
     */
    public fun setIconImage(bitmap: Bitmap?) {
        if (bitmap == null) {
            icon = null
            json.remove("icon-image")
        } else {
            if (icon != bitmap) {
                icon = bitmap
                if (getIconImage() == null || getIconImage()!!.startsWith("icon_default_name_")) {
                    // The name combines the owner's hash in hex with the bitmap's hash. For
                    // example, owner hash 255 and bitmap hash 42 give icon_default_name_ff_42.
                    val simpleImageName = "icon_default_name_${owner.hashCode().toString(16)}_${bitmap.hashCode()}"

                    if (simpleImageName != null) {
                        json.addProperty("icon-image", simpleImageName)
                    } else {
                        json.remove("icon-image")
                    }
                }
            }
        }
    }

    /**
     * A null key is stored as JsonNull instead of being removed, so notifyChangedProperties still
     * reports symbol-sort-key.
     */
    public fun setSymbolSortKey(sortKey: Double?) {
        json.addProperty("symbol-sort-key", sortKey)
    }
}
