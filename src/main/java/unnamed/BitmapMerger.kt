package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws the share pictures together: the trip share's and the flight share's save handlers call it
 * (the trip share's first commit names it BaseEncoder.combine, R8's merged class).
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

    /** Map, ticket and logo one under another (the flight share's combined picture). */
    fun mergeMapTicketLogo(map: Bitmap, ticket: Bitmap, logo: Bitmap): Bitmap = map.combineColumn(ticket, logo)
}

/**
 * The pictures one under another, in the order given (the trip share's combined picture: map,
 * ticket, logo), each centred across the widest one's width.
 */
fun Bitmap.combineColumn(vararg below: Bitmap): Bitmap {
    val pictures = listOf(this) + below
    val result = Bitmap.createBitmap(
        pictures.maxOf { it.width },
        pictures.sumOf { it.height },
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(result)
    var top = 0f
    for (picture in pictures) {
        canvas.drawBitmap(picture, (result.width - picture.width) / 2f, top, null)
        top += picture.height
    }
    return result
}
