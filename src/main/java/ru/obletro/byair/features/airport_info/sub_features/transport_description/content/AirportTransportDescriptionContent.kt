/*
 * Draws a bottom sheet about an airport transport option: a drag handle, a centered title, a
 * scrollable markdown description and one action button, all read from a ScreenState. User input
 * leaves only as events through onEvent: the button sends ActionClick and a sheet dismissal sends
 * SecondaryActionClick, so the caller owns both the state and what happens next. The preview feeds
 * it a fixed sample state.
 */
package ru.obletro.byair.features.airport_info.sub_features.transport_description.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.BasicRichText as RichText

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.ButtonState as ButtonAction
import unnamed.AirportTransportDescriptionViewState as ScreenState
import unnamed.AirportTransportDescriptionViewOutEvent as TransportEvent
import unnamed.backgroundColor
import unnamed.primaryTextColor

@Composable
internal fun AirportTransportDescriptionContent(
    screenState: ScreenState,
    onEvent: (TransportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A dismiss request only reports SecondaryActionClick, so closing the sheet is left to the event handler.
    AppBottomSheet(
        onDismiss = { onEvent(TransportEvent.SecondaryActionClick) },
        color = backgroundColor(),
        modifier = modifier.statusBarsPadding(),
    ) {
        // The column repeats the sheet color as its own background, and navigationBarsPadding
        // keeps the button clear of the system navigation bar, just as statusBarsPadding on the
        // sheet keeps its top clear of the status bar.
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .navigationBarsPadding()
                .padding(horizontal = getLocalDimens().spacingMedium),
        ) {
            // Equal small gaps above and below the drag handle, which is centered horizontally
            // within the column.
            Spacer(modifier = Modifier.height(getLocalDimens().spacingSmall))
            BottomSheetDrag(modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(getLocalDimens().spacingSmall))
            Text(
                text = screenState.title,
                color = primaryTextColor(),
                style = getLocalTypography().headline,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.height(getLocalDimens().spacingMedium))
            // The content color is scoped to this block only, so the title above keeps its
            // explicit primary color.
            CompositionLocalProvider(
                LocalContentColor provides getLocalColors().subtle.onSubtle,
            ) {
                // weight(1f) gives the description the column's leftover height, and
                // verticalScroll lets longer markdown scroll within that space while the title and
                // button stay in place.
                RichText(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The description string is parsed as Markdown, so its formatting marks are
                    // rendered rather than shown as raw text.
                    Markdown(content = screenState.description)
                }
            }
            Spacer(modifier = Modifier.height(getLocalDimens().spacingSmall))
            // Only the label comes from the state; a click always sends ActionClick whatever that
            // label says.
            AppButtonMedium(
                text = screenState.action.text,
                onClick = { onEvent(TransportEvent.ActionClick) }
            )
        }
        // This spacer sits after the column inside the sheet content, adding a gap below the
        // button.
        Spacer(modifier = Modifier.height(getLocalDimens().spacingSmall))
    }
}

/**
 * Renders the sheet in PreviewTheme with sample text and a no-op handler, so clicks and dismissals
 * do nothing here.
 */
@Composable
private fun AirportTransportDescriptionContentPreview() {
    PreviewTheme {
        AirportTransportDescriptionContent(
            screenState = ScreenState(
                title = "Airport Express",
                description = "Fast train connecting the airport with the city center in 30 minutes.",
                action = ButtonAction(text = TextSource.Plain("Open route")),
            ),
            onEvent = {},
            modifier = Modifier.fillMaxWidth()
        )
    }

}
