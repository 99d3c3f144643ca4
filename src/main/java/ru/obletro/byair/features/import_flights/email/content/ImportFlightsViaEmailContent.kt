package ru.obletro.byair.features.import_flights.email.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon

import unnamed.AppBackgroundColor
import unnamed.ImportFlightsViaEmailState
import unnamed.ImportFlightsViaEmailViewEvent

/** The e-mail import screen: a loader under its title until the forwarding address is loaded, then the address's content. */
@Composable
fun ImportFlightsViaEmailContent(
    state: ImportFlightsViaEmailState,
    onViewEvent: (ImportFlightsViaEmailViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is ImportFlightsViaEmailState.Content -> ImportFlightsViaEmailDataContent(state, onViewEvent, modifier)
        is ImportFlightsViaEmailState.Initial -> Column(
            modifier = modifier
                .background(AppBackgroundColor())
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            AppToolbar(
                state.toolbar,
                null,
                0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon({ onViewEvent(ImportFlightsViaEmailViewEvent.Back) })
                },
            )
            AppFullScreenLoader()
        }
    }
}
