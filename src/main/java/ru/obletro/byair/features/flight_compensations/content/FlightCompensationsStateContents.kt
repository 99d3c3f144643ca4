package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppTheme
import unnamed.FlightCompensationsEvent
import unnamed.FlightCompensationsState
import unnamed.primaryTextColor

// The compensations screen's loading, empty and error states: a back button over the loader or
// the state's text.

@Composable
fun FlightCompensationsLoadingContent(
    state: FlightCompensationsState.Loading,
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    StateColumn(onEvent, modifier) {
        AppFullScreenLoader()
    }
}

@Composable
fun FlightCompensationsEmptyContent(
    state: FlightCompensationsState.Empty,
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    StateColumn(onEvent, modifier) {
        StateText(state.text.stringText())
    }
}

@Composable
fun FlightCompensationsErrorContent(
    state: FlightCompensationsState.Error,
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    StateColumn(onEvent, modifier) {
        StateText(state.text.stringText())
    }
}

@Composable
private fun StateColumn(
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .background(AppTheme.background())
            .statusBarsPadding(),
    ) {
        DefaultAppToolbarBackIcon(
            onClick = { onEvent(FlightCompensationsEvent.OnBackClick) },
            modifier = Modifier.padding(localDimens.itemPadding),
        )
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

@Composable
private fun StateText(text: AnnotatedString) {
    Text(
        text = text,
        color = primaryTextColor(),
        style = localTypography.body,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
    )
}
