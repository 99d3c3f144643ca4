package ru.obletro.common_map.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import ru.obletro.domain.user.AppMapStyle
import unnamed.MarkerBitmapSpec

/**
 * How a map style is drawn over: the plain map is light, the satellite imagery dark.
 */
enum class MapRenderMode {
    Light,
    Dark,
}

fun AppMapStyle.toRenderMode(): MapRenderMode = when (this) {
    AppMapStyle.Default -> MapRenderMode.Light
    AppMapStyle.Satellite -> MapRenderMode.Dark
}

/**
 * The airport marker of the share maps, at [scale] pixels a dp: a soft halo in the middle line's
 * colour, a ring in the border colour, the marker's fill and a dot in the accent colour.
 */
fun createMarkerBitmap(spec: MarkerBitmapSpec, scale: Float): Bitmap {
    val size = (MARKER_SIZE_DP * scale).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val center = size / 2f
    paint.color = spec.middleLineColor.copy(alpha = 0.4f).toArgb()
    canvas.drawCircle(center, center, center, paint)
    paint.color = spec.markerBorderColor.toArgb()
    canvas.drawCircle(center, center, 6f * scale, paint)
    paint.color = spec.markerColor.toArgb()
    canvas.drawCircle(center, center, 4.5f * scale, paint)
    paint.color = spec.accentColor.toArgb()
    canvas.drawCircle(center, center, 2f * scale, paint)
    return bitmap
}

private const val MARKER_SIZE_DP = 18f
