/*
 * Adds the flight board's rows to a lazy list. Each `AirportFlightBoardItems` variant picks one
 * composable: a header, caption, flight cell, empty placeholder, search field, message, loader or
 * error. Every interactive row wraps the one `onItemClick` sink, so flight taps, search edits,
 * clear taps and retries all leave as `AirportFlightBoardEvent` values. Must be called inside a
 * `LazyListScope` builder such as a LazyColumn's content.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.byair.features.airport_info.ui.FlightBriefCell
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import unnamed.AirportFlightBoardItems
import unnamed.ErrorRetryCallback as ErrorRetryAction
import unnamed.FlightBriefClickAction
import ru.obletro.uikit.TextSource
import unnamed.InputFieldState
import unnamed.ListHeaderText
import unnamed.PrimaryTextColors
import unnamed.ThemeColorsHelper

internal fun LazyListScope.flightBoardItems(
    items: List<AirportFlightBoardItems>,
    onItemClick: (AirportFlightBoardEvent) -> Unit,
) {
    // No key is passed, so rows are identified by their position in `items`. A remembered wrapper
    // stays with its slot and is rebuilt only when its own remember keys change.
    items(items) { item ->
        when (item) {
            is AirportFlightBoardItems.Header -> {
                // A bare `Modifier` is passed, so the header's spacing comes entirely from
                // `ListHeaderText`.
                ListHeaderText(text = item.text, modifier = Modifier)
            }

            is AirportFlightBoardItems.Caption -> {
                // Captions are inset only at the start by `startPadding`, unlike flight cells and
                // the search field, which use `horizontalPadding` on both sides.
                Text(
                    modifier = Modifier.padding(start = getLocalDimens().startPadding),
                    text = item.text.stringText(),
                    color = ThemeColorsHelper.getThemeColor(),
                    style = getLocalTypography().caption,
                )
            }

            is AirportFlightBoardItems.FlightBrief -> {
                FlightBriefCell(
                    model = item.brief,
                    onClick = remember(onItemClick, item) {
                        FlightBriefClickAction(onItemClick, item)
                    },
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().horizontalPadding)
                        .fillMaxWidth()
                )
            }

            is AirportFlightBoardItems.EmptyItemData -> {
                AirportFlightBoardEmptyItem(item = item)
            }

            is AirportFlightBoardItems.Search -> {
                // The field displays `item.text` as a plain `TextSource`. Typing and clearing are
                // forwarded to `onItemClick` through handlers remembered per `onItemClick`.
                AppInput(
                    state = InputFieldState(TextSource.Plain(item.text)),
                    onTextChanged = remember(onItemClick) {
                        SearchTextHandler(onItemClick)
                    },
                    onClearTextClicked = remember(onItemClick) {
                        SearchClearHandler(onItemClick)
                    },
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding),
                )
            }

            is AirportFlightBoardItems.Message -> {
                // Messages span the full width and are centred in the secondary text colour, so
                // they stand apart from the list content.
                Text(
                    text = item.text.stringText(),
                    color = PrimaryTextColors.getSecondaryColor(),
                    textAlign = TextAlign.Center,
                    style = getLocalTypography().body,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is AirportFlightBoardItems.Loader -> {
                AirportFlightBoardLoaderItem()
            }

            is AirportFlightBoardItems.Error -> {
                // `fillParentMaxSize` sizes this row to the whole list viewport, so the error
                // fills the visible list instead of wrapping its content.
                AppError(
                    modifier = Modifier.fillParentMaxSize(),
                    state = item.info,
                    onClick = remember(onItemClick) {
                        ErrorRetryAction(onItemClick)
                    },
                )
            }
        }
    }
}
