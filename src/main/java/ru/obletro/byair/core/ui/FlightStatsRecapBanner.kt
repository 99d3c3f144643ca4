/*
 * Draws a clickable, rounded banner with a title, a subtitle and a trailing arrow over a 3x3 mesh
 * gradient whose middle column of control points moves. Four float states hold the offsets of
 * those points. A frame loop hands them to FrameClockTick on every frame. The point array reads
 * them during composition, so any change recomposes the Box and rebuilds the mesh.
 */
package ru.obletro.byair.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import io.github.om252345.composemeshgradient.MeshGradient
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import com.norraren.android.R
import unnamed.AppColors
import unnamed.Banner
import unnamed.FrameClockTick

@Composable
fun FlightStatsRecapBanner(
    state: Banner,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each state is an offset around zero that is added to 0.5, so a value of 0 keeps its point in
    // the middle.
    val top = remember { mutableFloatStateOf(0f) }
    val centerX = remember { mutableFloatStateOf(0f) }
    val centerY = remember { mutableFloatStateOf(0f) }
    val bottom = remember { mutableFloatStateOf(0f) }
    // Moves the mesh control points on every frame while the banner is shown
    LaunchedEffect(Unit) {
        // withFrameMillis suspends until the next frame, so the loop runs once per frame instead
        // of spinning, and it ends when the banner leaves composition.
        while (true) {
            withFrameMillis(FrameClockTick(top, centerX, centerY, bottom))
        }
    }

    Box(modifier = modifier.clip(LocalShapes.current.medium).clickableNoRipple(onClick = onClick)) {
        // Points use unit coordinates, three per row. Corners and edge midpoints stay fixed, so
        // the gradient always covers the whole box. For example, centerX 0.1 and centerY -0.2 put
        // the center point at (0.6, 0.3).
        val points = arrayOf(
            //row 1
            Offset(0f, 0f),
            Offset(top.floatValue + .5f, 0f),
            Offset(1f, 0f),
            //row 2
            Offset(0f, 0.5f),
            Offset(centerX.floatValue + .5f, centerY.floatValue + .5f),
            Offset(1f, .5f),
            //row 3
            Offset(0f, 1f),
            Offset(bottom.floatValue + .5f, 1f),
            Offset(1f, 1f),

            )
        // matchParentSize sizes the gradient to the Box that the Row has measured, so the text
        // sets the banner's height. Width and height 3 must match the nine points and nine colors.
        MeshGradient(
            modifier = Modifier.clip(LocalShapes.current.medium).matchParentSize(),
            width = 3,
            height = 3,
            points = points,
            colors = gradientColors
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDimens.current.horizontalPadding, vertical = LocalDimens.current.verticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the width left over after the arrow, which keeps the icon
            // at the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.title.stringText(),
                    color = AppColors.text,
                    style = LocalTypography.current.bodyLarge
                )
                Text(
                    text = state.subtitle.stringText(),
                    color = AppColors.text,
                    style = LocalTypography.current.labelSmall
                )
            }
            Image(painter = painterResource(R.drawable.ic_svg_arrow_right_circle), contentDescription = null)
        }
    }
}

/**
 * Nine colors that pair by index with the nine points, row by row.
 */
private val gradientColors = arrayOf(
    Color(red = 0.971f, green = 0.497f, blue = 0.814f),
    Color(red = 0.971f, green = 0.497f, blue = 0.814f),
    Color(red = 0.810f, green = 0.111f, blue = 0.0f),
    Color(red = 0.971f, green = 0.497f, blue = 0.814f),
    Color(red = 0.810f, green = 0.111f, blue = 0.0f),
    Color(red = 0.810f, green = 0.111f, blue = 0.0f),
    Color(red = 0.810f, green = 0.111f, blue = 0.0f),
    Color(red = 0.810f, green = 0.111f, blue = 0.0f),
    Color(red = 0.971f, green = 0.497f, blue = 0.814f)
)
