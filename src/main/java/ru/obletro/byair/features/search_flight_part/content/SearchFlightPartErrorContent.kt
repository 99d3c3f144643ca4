/*
 * Draws the error screen of the flight-part search: a background that runs under the status bar, a
 * toolbar with an empty title, and a centered common error block. The toolbar's back icon asks for
 * a reset and the error button resubmits the search. Both taps leave only through onViewEvent, so
 * this composable keeps no state of its own.
 */
package ru.obletro.byair.features.search_flight_part.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import com.norraren.android.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.AppErrorModel
import unnamed.ButtonState
import unnamed.SearchFlightPartIntent
import unnamed.ToolbarState
import unnamed.AppBackgroundColor
import unnamed.SearchFlightPartState
import unnamed.SearchFlightPartViewEvent

@Composable
fun SearchFlightPartErrorContent(
    state: SearchFlightPartState.ErrorState,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before statusBarsPadding, so the colour also fills the status bar
    // area while the toolbar and error block start below it.
    Box(
        modifier = modifier
            .background(color = AppBackgroundColor())
            .statusBarsPadding()
    ) {
        // The back icon's click lambda is remembered with onViewEvent as its key, so recomposition
        // reuses the same instance until the callback itself changes.
        AppToolbar(
            ToolbarState(TextSource.Plain("")),
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { { onViewEvent(SearchFlightPartIntent.ResetRequested()) } },
                    // drawable resource id of the back icon
                    icon = 2131231593
                )
            }
        )

        // The block is centered in the Box with horizontalPadding on both sides, and its button
        // sends SearchSubmitted through the same remembered-lambda pattern as the back icon.
        AppError(
            state = AppErrorModel(
                TextSource.Res(R.string.error_common_title),
                TextSource.Res(R.string.error_common_text),
                ButtonState(TextSource.Res(R.string.error_common_action)),
            ),
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .align(Alignment.Center),
            onClick = remember(onViewEvent) { { onViewEvent(SearchFlightPartIntent.SearchSubmitted()) } }
        )
    }
}
