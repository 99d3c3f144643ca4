package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws the share pictures together. The trip share's save handler calls it as BaseEncoder.combine
 * (R8's merged class, which can't be built), the flight share's handlers by this name.
 */
object BitmapMerger {

    /**
     * A copy of the map with the logo drawn at its top centre, as the share card shows it
     * (ShareFlightTripContent lays the logo over the map's top centre).
     */
    fun mergeMapWithLogo(map: Bitmap, logo: Bitmap): Bitmap {
        val result = map.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(logo, (result.width - logo.width) / 2f, 0f, null)
        return result
    }
}
