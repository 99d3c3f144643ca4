/*
 * Builds the solid-filled 1080×1920 bitmap that both story handlers use as their background.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap

private const val StoryBackgroundWidthPx = 1080
private const val StoryBackgroundHeightPx = 1920
/**
 * toInt keeps the bit pattern, so a value with a 0xFF alpha byte becomes the negative Int form
 * that Android colour ints use.
 */
private val StoryBackgroundDarkColorArgb = 0xFF303087.toInt()

internal fun createStoryBackground(isDarkTheme: Boolean): Bitmap {
    // A true isDarkTheme selects white, and false selects the ARGB constant declared above.
    val color = if (isDarkTheme) Color.WHITE else StoryBackgroundDarkColorArgb
    return createBitmap(
        width = StoryBackgroundWidthPx,
        height = StoryBackgroundHeightPx,
    ).apply { eraseColor(color) }
}
