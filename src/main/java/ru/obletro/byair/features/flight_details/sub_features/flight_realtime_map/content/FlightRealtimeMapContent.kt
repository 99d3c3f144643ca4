/*
 * Renders the realtime flight map screen from the given state. Empty draws nothing, while Data
 * draws a full-size map with a round close button overlaid in the top-end corner. A tap on that
 * button goes out through the callback as OnCloseClick. The one-time events flow is passed only to
 * the status bar icon effect. The preview drives the screen with states from the provider, a no-op
 * callback and an empty flow.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.compose.koinInject
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.LightStatusBarIconsEffect
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapState as FlightRealtimeMapContentState
import ru.obletro.common_map.flight_map.FlightRealtimeMap
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.DispatcherProvider
import unnamed.FlightRealtimeMapContentProvider
import unnamed.FlightRealtimeMapUiAction
import unnamed.MapControlColors
import unnamed.UiStateUpdate

@Composable
internal fun FlightRealtimeMapContent(
    state: FlightRealtimeMapContentState,
    callback: (FlightRealtimeMapUiAction) -> Unit,
    oneTimeEventsFlow: Flow<UiStateUpdate>,
    modifier: Modifier = Modifier
) {

    // This runs before the state check, so the status bar effect is set up for every state, Empty
    // included.
    LightStatusBarIconsEffect(stateFlow = oneTimeEventsFlow)

    // Only Data produces UI; the Empty branch is deliberately left without content.
    when (state) {
        is FlightRealtimeMapContentState.Empty -> {

        }
        is FlightRealtimeMapContentState.Data -> {
            // Box draws its children in declaration order, so the close button declared after the
            // map sits on top of it. The caller's modifier sizes this Box, not the map.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // The dispatcher provider is resolved from Koin during composition. The map fills
                // the Box rather than taking the outer modifier.
                FlightRealtimeMap(
                    params = state.mapState,
                    dispatcherProvider = koinInject<DispatcherProvider>(),
                    modifier = Modifier.fillMaxSize()
                )

                // Modifier order matters here. The status bar and end padding come before size, so
                // the 36 dp circle sits inside those insets. Clip comes before background and the
                // click handler, so both the fill and the ripple are circular.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .statusBarsPadding()
                        .padding(end = getLocalDimens().horizontalPadding)
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(MapControlColors.buttonBackground())
                        .clickableWithRipple { callback(FlightRealtimeMapUiAction.OnCloseClick) },
                    contentAlignment = Alignment.TopStart
                ) {

                    // With a null content description, screen readers announce no label for this
                    // icon. The tint takes the theme's primary icon colour.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(getLocalColors().icons.primary),
                        modifier = Modifier.align(Alignment.Center)
                    )

                }

            }
        }
    }
}

@Preview
@Composable
private fun FlightRealtimeMapContentPreview(
    @PreviewParameter(provider = FlightRealtimeMapContentProvider::class)
    state: FlightRealtimeMapContentState
) {

    // No modifier is passed here, so the preview uses the default empty Modifier for the outer
    // Box.
    FlightRealtimeMapContent(
        state = state,
        callback = {},
        oneTimeEventsFlow = emptyFlow()
    )

}
