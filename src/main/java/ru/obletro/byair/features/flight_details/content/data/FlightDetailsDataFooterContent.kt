/*
 * Renders the footer of the flight details data screen: a full-width box painted with a vertical
 * gradient, holding the notification action with screen padding and a bottom gap. Clicks reach the
 * caller's `onViewEvent` through a `NotificationClickAction` built from the current haptic
 * feedback and that callback. The action state comes in through `state.notificationAction`.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalHapticFeedback

import unnamed.BackgroundColorProvider
import unnamed.FlightDetailsEvent

import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.NotificationActionState
import unnamed.NotificationClickAction
import unnamed.Footer

@Composable
fun FlightDetailsDataFooterContent(
    state: Footer,
    onViewEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The four stops are spread evenly down the box: alpha 0, 0.7 and 0.9 of the provider's
    // background colour, then the theme's primary background. Content behind the top of the footer
    // therefore shows through and fades out toward the button. With `TileMode.Decal`, nothing is
    // drawn outside the gradient's range.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            BackgroundColorProvider.color().copy(alpha = 0f),
            BackgroundColorProvider.color().copy(alpha = 0.7f),
            BackgroundColorProvider.color().copy(alpha = 0.9f),
            getLocalColors().background.primary,
        ),
        tileMode = TileMode.Decal,
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(gradient),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NotificationAction(
                action = state.notificationAction,
                onViewEvent = onViewEvent,
                modifier = Modifier.padding(
                    horizontal = getLocalDimens().screenPadding,
                ),
            )

            // The bottom spacing sits inside the gradient box, so the opaque end of the fade also
            // covers the gap under the button.
            Spacer(Modifier.height(getLocalDimens().bottomSpacing))
        }
    }
}

@Composable
private fun NotificationAction(
    action: NotificationActionState,
    onViewEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The haptic feedback is read here during composition, because a CompositionLocal cannot be
    // read inside the click callback itself.
    val feedback = LocalHapticFeedback.current
    when (action) {
        is NotificationActionState.Button -> {
            AppButtonMedium(
                text = action.buttonState.text,
                enabled = action.buttonState.isEnabled,
                modifier = modifier,
                theme = primaryAppButtonTheme(),
                onClick = remember(
                    feedback,
                    onViewEvent,
                ) {
                    NotificationClickAction(feedback, onViewEvent)
                },
            )
        }
    }
}
