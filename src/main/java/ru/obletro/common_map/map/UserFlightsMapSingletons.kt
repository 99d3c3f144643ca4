package ru.obletro.common_map.map

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.obletro.uikit.theme.impl.getLocalDimens

// Capture-free composable lambdas used by the user flights map.
internal object UserFlightsMapSingletons {

    @Composable
    fun flightsViewSwitchContent(
        modifier: Modifier,
        onClick: () -> Unit,
        isSatellite: Boolean,
    ) {
        // The bottom padding of size L is chained after the caller's modifier, so it is always
        // added on top of what the caller set.
        AppMapViewSwitch(
            isChecked = isSatellite,
            onClick = onClick,
            modifier = modifier.padding(bottom = getLocalDimens().spacingL),
        )
    }

    @Composable
    fun flightsPlaceholderContent(
        modifier: Modifier,
        showFlightsView: Boolean,
        onOpenFlights: () -> Unit,
    ) {
    }

    /**
     * Has the same function type as the app map's view-switch lambda. Named arguments stop onClick
     * and isSatellite from being swapped.
     */
    val flightsViewSwitchLambda: @Composable (Modifier, Boolean, () -> Unit) -> Unit =
        { modifier, isSatellite, onClick ->
            flightsViewSwitchContent(
                modifier = modifier,
                onClick = onClick,
                isSatellite = isSatellite,
            )
        }
    /**
     * Here the Boolean means showFlightsView, not isSatellite, even though the function type is
     * the same.
     */
    val flightsPlaceholderLambda: @Composable (Modifier, Boolean, () -> Unit) -> Unit =
        { modifier, showFlightsView, onOpenFlights ->
            flightsPlaceholderContent(
                modifier = modifier,
                showFlightsView = showFlightsView,
                onOpenFlights = onOpenFlights,
            )
        }
}
