/*
 * Draws a tappable banner with a title and subtitle over a mesh gradient whose inner control
 * points drift every frame. AnimatedBannerMeshGradient keeps four offsets in snapshot state, and a
 * frame loop advances them. On each change, composition rebuilds the 3 by 3 point grid from those
 * offsets and pairs it by index with the shared color array. FlightStatsRecapBanner layers that
 * gradient under its text row and image.
 */
package ru.obletro.common_ui.stats_recap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import io.github.om252345.composemeshgradient.MeshGradient

import ru.obletro.common_ui.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.Banner
import unnamed.SheetColors
import unnamed.bannerBackground

/**
 * Nine colors, one per mesh point, in the same row-by-row order as the offsets built below, so
 * index i colors the point at offsets[i]; only two distinct values are used.
 */
val meshColors = arrayOf(
    Color(0.971f, 0.497f, 0.814f),
    Color(0.971f, 0.497f, 0.814f),
    Color(0.810f, 0.111f, 0.0f),
    Color(0.971f, 0.497f, 0.814f),
    Color(0.810f, 0.111f, 0.0f),
    Color(0.810f, 0.111f, 0.0f),
    Color(0.810f, 0.111f, 0.0f),
    Color(0.810f, 0.111f, 0.0f),
    Color(0.971f, 0.497f, 0.814f),
)

@Composable
private fun AnimatedBannerMeshGradient(
    modifier: Modifier = Modifier,
) {
    // Each offset is snapshot state read during composition, so every change the frame loop makes
    // recomposes the gradient with new points.
    val topXOffset = remember { mutableFloatStateOf(0f) }
    val centerXOffset = remember { mutableFloatStateOf(0f) }
    val centerYOffset = remember { mutableFloatStateOf(0f) }
    val bottomXOffset = remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, the loop starts once when the gradient enters composition and stops only when
    // the effect is cancelled on leaving it.
    LaunchedEffect(Unit) {
        while (true) {
            withFrameMillis {
                // Drifts the inner control points and wraps them back to the start
                val speed = 0.0005f
                // The step is fixed per frame at 0.0005 times 16 = 0.008 rather than scaled by
                // elapsed time, so drift speed follows the display frame rate.
                val frameStep = speed * 16

                topXOffset.floatValue += frameStep
                // After 62 frames the value is about 0.496, and the 63rd step gives about 0.504,
                // which resets to 0; the moving point therefore stays between 0.5 and just under
                // 1.
                if (topXOffset.floatValue > 0.5f) topXOffset.floatValue = 0f

                centerXOffset.floatValue += frameStep
                if (centerXOffset.floatValue > 0.5f) centerXOffset.floatValue = 0f

                centerYOffset.floatValue += frameStep
                if (centerYOffset.floatValue > 0.5f) centerYOffset.floatValue = 0f

                bottomXOffset.floatValue += frameStep
                if (bottomXOffset.floatValue > 0.5f) bottomXOffset.floatValue = 0f
            }
        }
    }

    // Corner and edge points stay fixed at 0, 0.5 and 1 so the gradient always covers the box;
    // only the top, center and bottom middle points move.
    val offsets = arrayOf(
        Offset(0f, 0f), Offset(0.5f + topXOffset.floatValue, 0f), Offset(1f, 0f),
        Offset(0f, 0.5f), Offset(0.5f + centerXOffset.floatValue, 0.5f + centerYOffset.floatValue), Offset(1f, 0.5f),
        Offset(0f, 1f), Offset(0.5f + bottomXOffset.floatValue, 1f), Offset(1f, 1f),
    )
    MeshGradient(
        modifier,
        3,
        3,
        offsets,
        meshColors
    )
}

@Composable
fun FlightStatsRecapBanner(
    banner: Banner,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .bannerBackground()
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so it sits beneath the Row; matchParentSize takes the Box's size without
        // affecting its measurement, and clip keeps the gradient inside the medium shape.
        AnimatedBannerMeshGradient(modifier = Modifier.clip(localShapes.medium).matchParentSize())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimens.paddingHorizontal, vertical = localDimens.paddingVertical),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column all the width left after the image, so long text
            // cannot push the image out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = banner.title.stringText(),
                    color = SheetColors.text,
                    style = localTypography.title,
                )
                Text(
                    text = banner.subtitle.stringText(),
                    color = SheetColors.text,
                    style = localTypography.subtitle,
                )
            }
            // A null contentDescription marks the image as decorative for accessibility.
            Image(
                painter = painterResource(R.drawable.wave),
                contentDescription = null,
            )
        }
    }
}
