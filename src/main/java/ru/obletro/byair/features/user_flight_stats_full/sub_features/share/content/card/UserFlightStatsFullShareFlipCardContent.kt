/*
 * Draws a share card for one flight-stats period that flips around the vertical axis between a
 * front face and a back face. The caller owns the flipped state: a tap only reports the requested
 * side through onFlipChange, and the angle follows once isFlipped changes. A single rotation value
 * turns both faces, with the back offset by half a turn. Device tilt feeds the front face's light
 * offset only while the front is showing.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.back.UserFlightStatsFullShareCardBackContent
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.PeriodCardPreviewProvider
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.PeriodCardPreviewProvider.UserFlightStatsFullShareFrontCardPreviewParams
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.UserFlightStatsFullShareFrontCardContent
import ru.obletro.uikit.clickableNoRipple

import unnamed.FlightStatsPeriodModel

/**
 * Starts the turn quickly and slows down for a long time into the final angle.
 */
private val flipEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

@Composable
internal fun UserFlightStatsFullShareFlipCardContent(
    item: FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem,
    isCurrent: Boolean,
    isFlipped: Boolean,
    onFlipChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isClickable: Boolean = true,
    tiltEnabled: Boolean = true,
) {
    val haptic = LocalHapticFeedback.current
    // Starts at the current side's angle, so the first composition shows no flip animation. After
    // that, only the effect below moves this value.
    val rotation = remember { Animatable(if (isFlipped) 180f else 0f) }
    // Tilt only follows the device while the front side is shown
    val tilt = rememberCardTilt(enabled = tiltEnabled && !isFlipped)

    // Keyed on isFlipped, so each change cancels a running turn and animates from the current
    // angle. A quick second tap therefore reverses the card partway through the turn.
    LaunchedEffect(isFlipped) {
        rotation.animateTo(
            targetValue = if (isFlipped) 180f else 0f,
            animationSpec = tween(
                durationMillis = 620,
                easing = flipEasing,
            ),
        )
    }

    // The click does not touch rotation directly. The card turns only after the parent passes back
    // the new isFlipped.
    Box(
        modifier = modifier.clickableNoRipple(
            enabled = isClickable,
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onFlipChange(!isFlipped)
            },
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back turns half a turn behind the front and is only shown past 90 degrees. It is
        // declared later, so it is drawn above the front.
        UserFlightStatsFullShareFrontCardContent(
            item = item,
            isDarkTheme = isCurrent,
            lightOffset = tilt.value,
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { rotationY = rotation.value },
        )

        UserFlightStatsFullShareCardBackContent(
            item = item,
            isJet = isCurrent,
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    // At rotation 0 the back sits at -180 and faces away. At 180 it sits at 0 and
                    // lies flat toward the viewer, while the front faces away.
                    rotationY = rotation.value - 180f
                    // The switch at 90 degrees happens when both faces are edge-on, so it cannot
                    // be seen. At 120 degrees the back is opaque and covers the front beneath it.
                    alpha = if (rotation.value > 90f) 1f else 0f
                },
        )
    }
}

@Preview(widthDp = 400, heightDp = 700)
@Composable
private fun UserFlightStatsFullShareFlipCardContentPreview(
    @PreviewParameter(PeriodCardPreviewProvider::class) params: UserFlightStatsFullShareFrontCardPreviewParams,
) {
}
