/*
 * Holds one shared Canvas and unwraps a DrawingSink into its Android Canvas.
 */
package unnamed

import android.graphics.Canvas

val sharedCanvas = Canvas()

fun DrawingSink.toAndroidCanvas(): Canvas {
    return (this as AndroidCanvas).canvas
}
