/*
 * Size provider that reports a square image size set to the display's longer side, with equality
 * tied to the held Context.
 */
package unnamed

import android.content.Context

internal class ScreenSizeSource(
    val context: Context,
) : SizeProvider2 {
    override suspend fun provideSize(): ImageSize {
        val displayMetrics = context.resources.displayMetrics

        // For a 1080x2400 display, both dimensions become 2400.
        val screenSize = maxOf(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
        )

        val size = PixelDimension(screenSize)
        return ImageSize(size, size)
    }

    override fun equals(other: Any?): Boolean {
        return (
                (other is ScreenSizeSource) &&
                        context == other.context
                )
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
