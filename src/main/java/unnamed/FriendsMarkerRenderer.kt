/*
 * Draws a horizontal row of overlapping circular friend avatars, optionally followed by a "count+"
 * bubble, into one bitmap. renderAvatarRowSafely wraps renderAvatarRow and turns any failure into
 * a log line and a null result. Each avatar is loaded at the target pixel size, cropped to a
 * centered square, scaled, and painted through a BitmapShader inside a ring of the stroke colour.
 * All sizes come from the dp constants in the companion multiplied by the screen density.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import androidx.core.graphics.withSave
import com.norraren.android.R

class FriendsMarkerRenderer(
    private val context: Context,
    private val avatarLoader: AvatarImageLoader
) {

    /**
     * runCatching catches every Throwable, so any failure from loading or drawing, coroutine
     * cancellation included, is logged and returned as null instead of propagating.
     */
    suspend fun renderAvatarRowSafely(
        friends: FlightCardFriendsState,
        strokeColor: Int,
        fillColor: Int,
        textColor: Int
    ): Bitmap? {
        return runCatching {
            renderAvatarRow(friends, strokeColor, fillColor, textColor)
        }.onFailure { error ->
            Logger5.log("WidgetFriendsMarkerRenderer. render failed. error=$error")
        }.getOrNull()
    }

    suspend fun renderAvatarRow(
        friends: FlightCardFriendsState,
        strokeColor: Int,
        fillColor: Int,
        textColor: Int
    ): Bitmap {
        // At density 2 the avatar is 44 px, the step between avatars is 30 px and the stroke is 3
        // px.
        val density = context.resources.displayMetrics.density
        val avatarSizePx = (AVATAR_SIZE_DP * density).toInt()
        val overlapPx = (AVATAR_OVERLAP_DP * density).toInt()
        val strokeWidthPx = density * AVATAR_STROKE_DP
        val avatarCount = friends.visibleCount.coerceAtLeast(0)
        // Every avatar after the first adds only the overlap step, e.g. 3 visible at density 2
        // gives 44 + 30 * 2 = 104 px; 0 or 1 visible still gives one avatar width.
        val width = avatarSizePx + overlapPx * (avatarCount - 1).coerceAtLeast(0)
        val height = avatarSizePx
        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        val radius = avatarSizePx / 2f
        // Avatars are drawn left to right, so each later circle is painted over the right part of
        // the previous one. A missing image falls back to the placeholder drawable, then to a
        // blank bitmap of the same size.
        friends.avatars.forEachIndexed { index, avatarUrl ->
            val avatarBitmap = avatarLoader.loadAvatar(avatarUrl, avatarSizePx)
                ?: context.getDrawable(R.drawable.ic_svg_user_avatar_placeholder)?.toBitmap(avatarSizePx, avatarSizePx)
                ?: createBitmap(avatarSizePx, avatarSizePx)
            // Centres step by the overlap, e.g. 22, 52 and 82 px at density 2.
            val centerX = radius + index * overlapPx
            val centerY = radius
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = strokeColor
            }
            // The full-radius stroke circle is later covered by the avatar drawn at radius minus
            // the stroke width, leaving a ring exactly one stroke wide.
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
            val clippedBitmap = run {
                // A non-square image is centre-cropped first, e.g. 100x60 keeps the 60x60 square
                // starting at x = 20, y = 0, and is then scaled to the avatar size.
                val originalSize = minOf(avatarBitmap.width, avatarBitmap.height)
                val fittedBitmap = if (avatarBitmap.width != avatarBitmap.height) {
                    Bitmap.createBitmap(
                        avatarBitmap,
                        (avatarBitmap.width - originalSize) / 2,
                        (avatarBitmap.height - originalSize) / 2,
                        originalSize,
                        originalSize
                    )
                } else {
                    avatarBitmap
                }
                if (originalSize == avatarSizePx) {
                    fittedBitmap
                } else {
                    fittedBitmap.scale(avatarSizePx, avatarSizePx)
                }
            }
            val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(clippedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            canvas.withSave {
                // The shader samples the bitmap from canvas origin, so the canvas is shifted to
                // this avatar's left edge; without it the circle would show clamped edge pixels
                // instead of the image.
                translate(centerX - radius, 0f)
                drawCircle(
                    radius,
                    radius,
                    radius - strokeWidthPx,
                    shaderPaint
                )
            }
        }
        if (friends.moreCount > 0) {
            // The bubble takes the slot right after the last drawn avatar, using the same overlap
            // step.
            val bubbleIndex = friends.avatars.size
            val bubbleCenterX = radius + bubbleIndex * overlapPx
            val bubbleCenterY = radius
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = strokeColor
            }
            canvas.drawCircle(bubbleCenterX, bubbleCenterY, radius, strokePaint)
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = fillColor
            }
            canvas.drawCircle(bubbleCenterX, bubbleCenterY, radius - strokeWidthPx, fillPaint)
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = textColor
                textSize = 9f * density
                textAlign = Paint.Align.CENTER
                isFakeBoldText = true
            }
            val descent = textPaint.descent()
            // Ascent is negative and descent positive, so subtracting their mean centres the glyph
            // box vertically, e.g. ascent -14, descent 4 puts the baseline at 22 + 5 = 27.
            val textY = bubbleCenterY - ((textPaint.ascent() + descent) / 2f)
            canvas.drawText("${friends.moreCount}+", bubbleCenterX, textY, textPaint)
        }
        return bitmap
    }

    private companion object {
        private const val AVATAR_SIZE_DP = 22f
        private const val AVATAR_OVERLAP_DP = 15f
        private const val AVATAR_STROKE_DP = 1.5f
    }
}
