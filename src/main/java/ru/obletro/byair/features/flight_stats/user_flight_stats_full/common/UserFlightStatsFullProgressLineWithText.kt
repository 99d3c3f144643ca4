package ru.obletro.byair.features.flight_stats.user_flight_stats_full.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A full stats card's line: a rounded bar of the given colour over progress (0..1) of the width,
 * with the content (a badge's text) drawn over it. A highlighted line grows to its length; any
 * other is drawn at its length at once.
 */
@Composable
fun UserFlightStatsFullProgressLineWithText(
    progress: Float,
    color: Color,
    highlighted: Boolean,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    val shown = remember { Animatable(if (highlighted) 0f else progress) }
    LaunchedEffect(progress, highlighted) {
        if (highlighted) shown.animateTo(progress, tween(700)) else shown.snapTo(progress)
    }
    Box(modifier = modifier.height(28.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth(shown.value.coerceIn(0f, 1f))
                .fillMaxHeight()
                .clip(RoundedCornerShape(percent = 50))
                .background(color)
        )
        content()
    }
}
