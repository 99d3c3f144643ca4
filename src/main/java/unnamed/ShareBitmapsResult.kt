package unnamed

import android.graphics.Bitmap

/**
 * The three images of a trip share (the round one above, the map, the square one below), for the
 * share option or the other destinations; a capture that failed is null.
 */
sealed interface ShareBitmapsResult {

    class Option(val top: Bitmap?, val map: Bitmap?, val bottom: Bitmap?) : ShareBitmapsResult

    class Alternative(val top: Bitmap?, val map: Bitmap?, val bottom: Bitmap?) : ShareBitmapsResult
}
