/*
 * Builds the visual pieces of a card in Compose: shared colors, spacings and gradient stops,
 * brushes for the card face and a tilt-driven glare, a hue-rotation color filter, animated chrome
 * values, a background pattern layer and a rotated vertical label. Nearly every piece takes an
 * active flag that picks one of two palettes or parameter sets. rememberCardChrome animates
 * between the paired active and inactive constants. cardGlare and CardBackgroundPatternLayer take
 * a tilt or offset that moves the glare band and the pattern.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import ru.obletro.byair.R
import ru.obletro.uikit.fontFamilyRegular
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.CardChrome
import unnamed.SheetColors

/**
 * Each active/inactive pair below gives the two animation targets that rememberCardChrome switches
 * between when the flag flips.
 */
val cornerRadius = 28.dp
val cardShape = RoundedCornerShape(cornerRadius)
val activeBackgroundColor = Color(0xFF3434A1)
val inactiveBackgroundColor = SheetColors.surface
val activeOverlayColor = SheetColors.base.copy(alpha = 0.12f)
val inactiveOverlayColor = SheetColors.overlay.copy(alpha = 0.08f)
val activeContentColor = Color(0xFF7785FF).copy(alpha = 0.6f)
val inactiveContentColor = Color(0xFF373970).copy(alpha = 0.13f)
val activeSpacing = 15.dp
val inactiveSpacing = 14.dp
val activeOffset = 0.dp
val inactiveOffset = 4.dp
val baseColor = SheetColors.base
val accentColor = SheetColors.accent
val iconSize = 32.dp
val innerPadding = 20.dp
val flameGradientStops = arrayOf(
    0f to Color(0xFFFF6FB8),
    0.26f to Color(0xFF6A5CFF),
    0.51f to Color(0xFF00E5EC),
    0.73f to Color(0xFFFFFFFF),
    1.0f to Color(0xFFFF7FC0)
)
/**
 * A single white band peaking at 0.48 and fully transparent outside 0.24 to 0.72, so only a narrow
 * stripe of the glare is visible; cardGlare uses it for inactive cards.
 */
val shimmerGradientStops = arrayOf(
    0.00f to Color.Transparent,
    0.24f to Color.Transparent,
    0.48f to Color.White.copy(alpha = 0.92f),
    0.72f to Color.Transparent,
    1.00f to Color.Transparent
)
/**
 * Brighter, tinted band used by cardGlare for active cards, with white at the middle stop 0.50.
 */
val glintGradientStops = arrayOf(
    0.00f to Color.Transparent,
    0.28f to Color.Transparent,
    0.41f to Color(0xFF474CB8).copy(alpha = 0.8f),
    0.50f to Color.White,
    0.60f to Color(0xFF5F9AFF).copy(alpha = 0.72f),
    0.73f to Color.Transparent,
    1.00f to Color.Transparent
)
val activeGradientStops = arrayOf(
    0.000000f to Color(0xFFFFD1C9),
    0.235577f to Color(0xFFFFC0F7),
    0.557692f to Color(0xFFB5BDFF),
    0.781115f to Color(0xFF5BF6FC),
    1.000000f to Color(0xFFB1D8B7)
)
val inactiveGradientStops = arrayOf(
    0.0f to Color(0xFFA7AFFF),
    1.0f to Color(0xFF5F9AFF)
)

/**
 * The getter reads LocalTypography.current, so it can only be read during composition.
 */
val CardVerticalIdTextStyle: TextStyle
    @Composable get() = LocalTypography.current.bodyMedium.copy(
        fontWeight = FontWeight.ExtraLight,
        fontFamily = fontFamilyRegular
    )

fun cardGradientBrush(size: Size, active: Boolean): Brush {
    val stops = if (active) activeGradientStops else inactiveGradientStops
    // The gradient runs from the bottom-right corner (first stop) to the top-left corner (last
    // stop), so it stretches with the card size.
    return Brush.linearGradient(
        *stops,
        start = Offset(size.width, size.height),
        end = Offset.Zero,
    )
}

// Hue rotation matrix around the luminance axis
fun hueRotationColorFilter(degrees: Float): ColorFilter {
    // At 0 degrees cosine is 1 and sine is 0, so every base term is 0 and each diagonal entry sums
    // to 1, giving the identity matrix; alpha and offsets are never changed.
    val radians = Math.toRadians(degrees.toDouble())
    val cosine = cos(radians).toFloat()
    val sine = sin(radians).toFloat()
    val greenBase = 0.715f - cosine * 0.715f
    val greenSine = sine * 0.715f
    val blueBase = 0.072f - cosine * 0.072f
    val redBase = 0.213f - cosine * 0.213f
    val matrix = ColorMatrix(
        floatArrayOf(
            cosine * 0.787f + 0.213f - sine * 0.213f, greenBase - greenSine, sine * 0.928f + blueBase, 0f, 0f,
            0.143f * sine + redBase, 0.14f * sine + (0.285f * cosine + 0.715f), blueBase - 0.283f * sine, 0f, 0f,
            redBase - 0.787f * sine, greenBase + greenSine, sine * 0.072f + (cosine * 0.928f + 0.072f), 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )
    return ColorFilter.colorMatrix(matrix)
}

// Diagonal gradient across the card whose center follows the tilt
private fun glareBrush(stops: Array<Pair<Float, Color>>, tilt: Offset, size: Size): Brush {
    // Tilt moves the band mostly along its own axis: for a 100x100 card, tilt (1, 0) shifts the
    // center by (70, -15) pixels.
    val shift = Offset(
        size.width * (tilt.x * 0.7f + tilt.y * 0.2f),
        size.height * (tilt.y * 0.55f - tilt.x * 0.15f),
    )
    // At 132 degrees the direction is about (-0.67, 0.74), so with screen y pointing down the
    // gradient runs from upper right to lower left.
    val radians = Math.toRadians(132.0)
    val direction = Offset(cos(radians).toFloat(), sin(radians).toFloat())
    val diagonal = hypot(size.width, size.height)
    val center = Offset(size.width / 2f, size.height / 2f) + shift
    // Half the diagonal on each side makes the stops span at least the whole card. For 100x100
    // with no tilt, start is about (97, -3) and end about (3, 103).
    val halfSpan = direction * (diagonal / 2f)
    val (start, end) = (center - halfSpan) to (center + halfSpan)
    return Brush.linearGradient(*stops, start = start, end = end)
}

fun Modifier.cardGlare(active: Boolean, tilt: Offset): Modifier {
    // Tilt magnitude is clamped to 0..1, so larger tilts do not brighten the glare further.
    val tiltAmount = hypot(tilt.x, tilt.y).coerceIn(0f, 1f)
    // Alpha ranges from 0.24 to 0.82 when active and from 0.16 to 0.62 when inactive.
    val glareAlpha = if (active) tiltAmount * 0.58f + 0.24f else tiltAmount * 0.46f + 0.16f
    return this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithCache {
            // The brush is built in the cache block, so it is not rebuilt on every draw pass.
            val brush = glareBrush(if (active) glintGradientStops else shimmerGradientStops, tilt, size)
            onDrawWithContent {
                drawContent()
                drawRect(brush = brush, alpha = glareAlpha, blendMode = BlendMode.Overlay)
            }
        }
}

@Composable
fun rememberCardChrome(
    active: Boolean,
): CardChrome {
    // Each of the five values uses the default animation spec and retargets from its current value
    // if active flips mid-animation.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = if (active) activeBackgroundColor else inactiveBackgroundColor,
    )
    val animatedOverlayColor by animateColorAsState(
        targetValue = if (active) activeOverlayColor else inactiveOverlayColor,
    )
    val animatedContentColor by animateColorAsState(
        targetValue = if (active) activeContentColor else inactiveContentColor,
    )
    val animatedSpacing by animateDpAsState(
        targetValue = if (active) activeSpacing else inactiveSpacing,
    )
    val animatedOffset by animateDpAsState(
        targetValue = if (active) activeOffset else inactiveOffset,
    )

    // A new CardChrome is built on every recomposition from the current animated values, so
    // readers see intermediate frames.
    return CardChrome(
        backgroundColor = animatedBackgroundColor,
        overlayColor = animatedOverlayColor,
        contentColor = animatedContentColor,
        spacing = animatedSpacing,
        offset = animatedOffset
    )
}

@Composable
fun BoxScope.CardBackgroundPatternLayer(
    active: Boolean,
    offset: Offset = Offset.Zero,
) {
    Image(
        painter = painterResource(if (active) R.drawable.pattern_background_opaque else R.drawable.pattern_background_transparent),
        contentDescription = null,
        modifier = Modifier
            .matchParentSize()
            .graphicsLayer {
                // One offset unit moves the pattern by 500 pixels. The 2x scale around the center
                // lets the image reach half the box size past each edge, so shifts up to that
                // amount leave no gap.
                translationX = offset.x * 500f
                translationY = offset.y * 500f
                scaleX = 2f
                scaleY = 2f
            }
            .drawWithContent {
                // The pattern is drawn first, and the gradient is then laid over it. Because
                // graphicsLayer comes earlier in the chain, the gradient is scaled and translated
                // along with the pattern.
                this@drawWithContent.drawContent()
                // Active cards get a light blue tint that fades from the top downward. Inactive
                // cards darken slightly toward the bottom.
                val overlayBrush = if (active) {
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF94d1ff).copy(alpha = 0.18f),
                            Color(0xFF94d1ff).copy(alpha = 0.0f)
                        )
                    )
                } else {
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.0f),
                            Color.Black.copy(alpha = 0.12f)
                        )
                    )
                }
                drawRect(
                    brush = overlayBrush,
                    size = size,
                    alpha = 1f,
                )
            },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun CardVerticalIdText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    isActive: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier
            .layout { measurable, constraints ->
                // 1. Измеряем как обычно
                val placeable = measurable.measure(constraints)
                // 2. Вычисляем новые размеры (bounds)
                // Было: width (горизонталь), height (вертикаль)
                // Стало: height (как ширина), width (как высота)
                layout(placeable.height, placeable.width) {
                    // 3. Центрируем
                    placeable.placeWithLayer(
                        x = -(placeable.width - placeable.height) / 2,
                        y = -(placeable.height - placeable.width) / 2,
                    ) {
                        // 4. Поворачиваем влево (-90 градусов)
                        rotationZ = -90f
                    }
                }
            }
            .graphicsLayer {
                // The blend mode and alpha apply when this offscreen layer is composited onto the
                // card below it. Active text uses Overlay at half opacity, and inactive text uses
                // ColorDodge at 0.8.
                blendMode = if (isActive) {
                    BlendMode.Overlay
                } else {
                    BlendMode.ColorDodge
                }
                compositingStrategy = CompositingStrategy.Offscreen
                alpha = if (isActive) {
                    0.5f
                } else {
                    0.8f
                }
            },
        color = color,
        style = CardVerticalIdTextStyle
    )
}
