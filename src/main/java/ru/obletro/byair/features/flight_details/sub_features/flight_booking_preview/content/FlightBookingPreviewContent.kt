/*
 * Shows the flight booking preview sheet: a transparent back-arrow toolbar pinned at the top and
 * the booking code in large capitals centred on the sheet background. The composable holds no
 * state of its own. It reads the view state, the current screen orientation and an update flow,
 * and it reports only the back click through onEvent.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.content

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.Flow

import ru.obletro.byair.core.ui.LightStatusBarIconsEffect
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.ghostAppToolbarTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.FlightBookingPreviewEvent
import unnamed.FlightBookingPreviewViewState as FlightBookingPreviewState
import unnamed.AppLogger as Logger
import unnamed.SheetColors
import unnamed.UiStateUpdate
import unnamed.cardIconColor
import unnamed.legendTextColor

@Composable
fun FlightBookingPreviewContent(
    state: FlightBookingPreviewState,
    onEvent: (FlightBookingPreviewEvent) -> Unit,
    flow: Flow<UiStateUpdate>,
    modifier: Modifier = Modifier
) {
    // The caller's update flow goes to the status-bar effect unchanged, so the caller decides
    // which updates reach it.
    LightStatusBarIconsEffect(stateFlow = flow)

    val configuration = LocalConfiguration.current
    // This is read from LocalConfiguration, so turning the device recomposes the screen and the
    // code text is resized.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    Logger.log("isLandscape=$isLandscape")

    Box(
        modifier = modifier.background(color = SheetColors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // It is aligned to the top start with statusBarsPadding so it sits below the status bar
        // rather than under it.
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding(),
            theme = ghostAppToolbarTheme(),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(FlightBookingPreviewEvent.BackClick) },
                    icon = 2131231586,
                    tint = cardIconColor()
                )
            }
        )

        // This full-size box comes after the toolbar in the outer Box, so it is drawn above it and
        // centres the code on the whole sheet, not on the space below the toolbar.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // uppercase() ignores the locale, so a code such as "svo" always shows as "SVO".
            Text(
                text = state.code.uppercase(),
                modifier = Modifier.padding(
                    horizontal = LocalDimens.current.horizontalPadding
                ),
                color = legendTextColor(),
                style = LocalTypography.current.display.copy(
                    fontSize = if (isLandscape) {
                        // Landscape gets the larger size, 70 sp against 56 sp in portrait.
                        70.sp
                    } else {
                        56.sp
                    }
                )
            )
        }
    }
}
