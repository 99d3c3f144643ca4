/*
 * Shows a loading skeleton for the flight-part search screen: a toolbar with the state's title and
 * a back icon, then four full-width placeholder bars with a divider between each. The column
 * paints the app background and pads below the status bar so the toolbar is not drawn under it.
 * Pressing back does not navigate directly; it sends a reset intent through onViewEvent.
 */
package ru.obletro.byair.features.search_flight_part.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.AppBackgroundColor
import unnamed.AppDivider
import unnamed.SearchFlightPartIntent
import unnamed.SearchFlightPartState
import unnamed.SearchFlightPartViewEvent

/**
 * Of the state, only screenTitle is read here, and onViewEvent is used only by the toolbar's back
 * icon.
 */
@Composable
internal fun SearchFlightPartLoadingContent(
    state: SearchFlightPartState.SearchFlightPartLoadedState,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
    ) {
        AppToolbar(
            state.screenTitle,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    { onViewEvent(SearchFlightPartIntent.ResetRequested()) },
                    // drawable resource id
                    icon = 2131231593,
                )
            },
        )

        // A divider sits above every placeholder, including the first, which separates it from the
        // toolbar.
        AppDivider()

        // The first bar is 40.dp tall and the three after it are 60.dp each. All four use the
        // theme's horizontal padding, so their edges line up.
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
                .height(40.dp)
        )

        AppDivider()

        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
                .height(60.dp)
        )

        AppDivider()

        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
                .height(60.dp)
        )

        AppDivider()

        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
                .height(60.dp)
        )
    }
}
