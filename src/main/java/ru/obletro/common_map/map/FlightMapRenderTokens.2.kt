/*
 * Draws a circle token (fill plus outline) into a square ARGB bitmap and caches that bitmap in
 * composition for each token and scale pair. It also holds two small helpers: one sets a color's
 * alpha clamped to the valid range, and one maps the app's map style to a render mode.
 */
package ru.obletro.common_map.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.ceil
import kotlin.math.roundToInt
import ru.obletro.domain.user.AppMapStyle
import unnamed.MapCircleToken
import unnamed.MapStyleMode

internal fun createTokenBitmap(token: MapCircleToken, scale: Float): Bitmap {
    // The side length is the scaled diameter rounded up and kept at no less than 1 px. For
    // example, diameter 10 at scale 2.75 gives 27.5, which becomes 28.
    val size = ceil(token.diameter * scale).roundToInt().coerceAtLeast(1)
    val strokeWidth = (token.strokeWidth * scale).toFloat()
    // The stroke width is subtracted before halving, because the stroke is centred on the circle's
    // edge. For example, size 28 and stroke 2 give radius 13, so the outer edge of the stroke
    // lands at 14, exactly half the bitmap. The 1f floor keeps the radius positive when the stroke
    // is wider than the bitmap.
    val radius = (size - strokeWidth).coerceAtLeast(1f) / 2f
    val center = size / 2f
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = token.fillColor.toArgb()
    }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        color = token.strokeColor.toArgb()
    }
    // The fill is drawn first so the outline paints over its edge.
    canvas.drawCircle(center, center, radius, fillPaint)
    canvas.drawCircle(center, center, radius, strokePaint)
    return bitmap
}

@Composable
internal fun rememberBitmap(token: MapCircleToken, scale: Float): Bitmap {
    // A new bitmap is drawn only when the token or the scale differs from the last composition.
    // Otherwise the cached one is returned.
    return remember(token, scale) { createTokenBitmap(token, scale) }
}

internal fun withAlpha(alpha: Double, color: Color): Color {
    // Out-of-range alpha is clamped rather than rejected. For example, 1.5 becomes 1 and -0.2
    // becomes 0.
    return color.copy(alpha = alpha.toFloat().coerceIn(0f, 1f))
}

internal fun AppMapStyle.toMapStyleMode(): MapStyleMode {
    return when (this) {
        AppMapStyle.Satellite -> MapStyleMode.ThreeD
        AppMapStyle.Default -> MapStyleMode.Light2D
    }
}
