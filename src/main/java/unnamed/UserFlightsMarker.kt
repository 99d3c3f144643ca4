/*
 * Pairs a map point with its icon bitmap and a sort key.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.geojson.Point

data class UserFlightsMarker(
    val point: Point,
    val iconBitmap: Bitmap,
    val sortKey: Double,
)
