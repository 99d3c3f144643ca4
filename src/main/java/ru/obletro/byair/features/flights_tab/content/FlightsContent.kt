package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.byair.R
import ru.obletro.common_ui.LottiePlaceholder
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightsContentState
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.HorizontalSpacer
import unnamed.textColor

@Composable
fun FlightsContent(
    state: FlightsContentState,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading onEvent through rememberUpdatedState lets the remembered lambda below call the
    // newest callback without being rebuilt, so items keep a stable parameter when the caller
    // passes a fresh lambda each recomposition.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Stable callback that always forwards to the latest onEvent
    val onItemEvent: (FlightsTabEvent) -> Unit = remember {
        { event -> currentOnEvent(event) }
    }
    LazyColumn(modifier = modifier) {
        // Items get the stable wrapper. onEvent passes the callback read during this composition,
        // so its identity follows the caller's.
        flightsContentLazyList(
            state = state,
            onItemEvent = onItemEvent,
            onEvent = currentOnEvent,
        )
    }
}

@Composable
private fun EmptyFlightResultsTitle(
    uiItem: FlightsSearchItem.EmptyFlightResultsTitle,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth gives Center alignment room to centre the text across the row, and textAlign
    // centres each wrapped line.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = uiItem.text.stringText(),
            color = textColor(),
            style = localTypography.title,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun FlightsEmptyResults(
    uiItem: FlightsSearchItem.EmptyResults,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = uiItem.text.stringText(),
            color = textColor(),
            style = localTypography.body,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun FlightsHintPlaceholder(
    uiItem: FlightsSearchItem.HintPlaceholder,
    modifier: Modifier = Modifier,
) {
    // The animation, spacer and hint text stack from the top, each centred horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        LottiePlaceholder(
            resId = R.raw.flight_hint_animation,
        )

        HorizontalSpacer(Modifier)

        Text(
            text = uiItem.text.stringText(),
            color = localColors.textColors.hint,
            style = localTypography.body,
            textAlign = TextAlign.Center
        )
    }
}
