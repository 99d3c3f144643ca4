package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import com.mapbox.maps.MapView

/**
 * Draws a map view as it is shown into a bitmap, for sharing.
 */
object MapViewSnapshotter {

    /**
     * Null while the view has no size yet (not laid out).
     */
    fun snapshot(mapView: MapView): Bitmap? {
        if (mapView.width <= 0 || mapView.height <= 0) return null
        val bitmap = Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)
        mapView.draw(Canvas(bitmap))
        return bitmap
    }
}
