/*
 * Renders the airport transport screen as a toolbar above a lazily built list, both driven by one
 * AirportTransportState. The toolbar and the list receive the same LazyListState, so both see one
 * scroll position. Each entry of state.items is matched by its section type and drawn by a small
 * private composable. Clicks travel back out as AirportTransportViewEvent values through the
 * single onEvent callback. A preview shows the screen inside the app theme with mock data.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.airport_info.ui.transport.AirportTransportItemContent
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AirportTransportState
import unnamed.AirportTransportUiModel.TitleSectionModel
import unnamed.AirportTransportUiModel.TitleWithDescriptionSectionModel
import unnamed.AirportTransportUiModel.TransportSectionModel
import unnamed.AirportTransportViewEvent
import unnamed.screenBackgroundColor
import unnamed.sectionBackgroundColor
import unnamed.sectionStyle
import unnamed.titleTextColor

@Composable
fun AirportTransportContent(
    state: AirportTransportState,
    onEvent: (AirportTransportViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and handed to both AppToolbar and LazyColumn, so the
    // toolbar is given the list's live scroll position.
    val scrollState = rememberLazyListState()
    // The background comes before the inset paddings in the modifier chain, so the screen color
    // also fills the status and navigation bar areas.
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        AppToolbar(
            model = state.toolbarModel,
            listState = scrollState,
            titleHorizontalPadding = 16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(AirportTransportViewEvent.ToolbarBackClick) }
                )
            }
        )
        // fillMaxSize takes the space left below the toolbar. The bottom content padding adds
        // empty space after the last section, which still scrolls with the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = PaddingValues(
                bottom = LocalDimens.current.bottomPadding
            )
        ) {
            // No key is given, so items are tracked by position only. Any section type not matched
            // below falls to the else branch and renders nothing.
            items(state.items) { sectionModel ->
                when (sectionModel) {
                    is TitleSectionModel -> {
                        Title(sectionModel)
                    }

                    is TitleWithDescriptionSectionModel -> {
                        TitleWithDescription(sectionModel)
                    }

                    is TransportSectionModel -> {
                        Transport(sectionModel, onEvent)
                    }

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun Title(
    model: TitleSectionModel,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = model.text.stringText(),
        color = titleTextColor(),
        style = LocalTypography.current.p
    )
}

@Composable
private fun TitleWithDescription(
    model: TitleWithDescriptionSectionModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Title(model.title)
        // The weighted spacer takes all leftover row width, so the title stays at the start and
        // the description is pushed to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = model.description.stringText(),
            style = LocalTypography.current.p
        )
    }
}

@Composable
private fun Transport(
    model: TransportSectionModel,
    onEvent: (AirportTransportViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .sectionStyle()
            .background(sectionBackgroundColor())
    ) {
        // Transport entries are stacked in list order. Each click lambda captures its own entry,
        // so TransportItemClick reports exactly which item was tapped.
        model.data.forEach {
            AirportTransportItemContent(
                model = it,
                onClick = {
                    onEvent(AirportTransportViewEvent.TransportItemClick(it))
                }
            )
        }
    }
}

@Preview
@Composable
private fun AirportTransportContentPreview() {
    AppTheme {
        Surface(
            modifier = Modifier
        ) {
            // The no-op onEvent means toolbar and item clicks do nothing in the preview.
            AirportTransportContent(
                state = AirportTransportUiModelMock.model,
                onEvent = {},
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
