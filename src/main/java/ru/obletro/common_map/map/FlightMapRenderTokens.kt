/*
 * Draws a MapCircleToken as a square ARGB bitmap of a filled, outlined circle at a given scale,
 * with a composable wrapper that caches the result; it also maps AppMapStyle to MapStyleMode and
 * builds alpha-adjusted colors.
 */
package ru.obletro.common_map.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import kotlin.math.roundToInt

import ru.obletro.domain.user.AppMapStyle

import unnamed.MapCircleToken
import unnamed.MapStyleMode

internal fun MapCircleToken.createTokenBitmap(scale: Float): Bitmap {
    // Rounds up and never drops below one pixel: size 10 at scale 2.5 gives 25, and size 0.2 at
    // scale 1 gives 1.
    val safeSize = Math.ceil((size * scale.toDouble())).roundToInt().coerceAtLeast(1)
    val safeStrokeWidth = (strokeWidth * scale.toDouble()).toFloat()
    // The stroke is centred on the circle path, so subtracting its full width keeps it inside the
    // bitmap: 25 px with stroke 2 gives radius 11.5, putting the outer edge 12.5 from the centre.
    val radius = (safeSize - safeStrokeWidth).coerceAtLeast(1f) / 2f
    val center = safeSize / 2f
    val bitmap = Bitmap.createBitmap(safeSize, safeSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = fillColor.toArgb()
    }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = safeStrokeWidth
        color = strokeColor.toArgb()
    }
    // The fill is drawn first so that the stroke paints over the fill's edge.
    canvas.drawCircle(center, center, radius, fillPaint)
    canvas.drawCircle(center, center, radius, strokePaint)
    return bitmap
}

@Composable
internal fun MapCircleToken.rememberBitmap(scale: Float): Bitmap {
    // The bitmap is rebuilt only when the token, compared by equality, or the scale changes.
    return remember(this, scale) {
        createTokenBitmap(scale)
    }
}

/** The token's bitmap at [scale], for callers that pass the token (as FlightMapRenderTokens.2.kt wrote it). */
@JvmName("createTokenBitmapOf")
internal fun createTokenBitmap(token: MapCircleToken, scale: Float): Bitmap = token.createTokenBitmap(scale)

@Composable
@JvmName("rememberBitmapOf")
internal fun rememberBitmap(token: MapCircleToken, scale: Float): Bitmap = token.rememberBitmap(scale)

internal fun AppMapStyle.toMapStyleMode(): MapStyleMode {
    return when (this) {
        AppMapStyle.Default -> MapStyleMode.Light2D
        AppMapStyle.Satellite -> MapStyleMode.ThreeD
    }
}

/**
 * Alpha outside 0 to 1 is clamped, so 1.5 yields a fully opaque copy.
 */
internal fun withAlpha(alpha: Double, color: Color): Color = color.copy(alpha = alpha.toFloat().coerceIn(0f, 1f))
