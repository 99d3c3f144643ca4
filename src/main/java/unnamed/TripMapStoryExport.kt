/*
 * Holds the map, logo and ticket bitmaps, any of which may be missing.
 */
package unnamed

import android.graphics.Bitmap

internal data class TripMapStoryExport(
    val map: Bitmap?,
    val logo: Bitmap?,
    val ticket: Bitmap?,
)
