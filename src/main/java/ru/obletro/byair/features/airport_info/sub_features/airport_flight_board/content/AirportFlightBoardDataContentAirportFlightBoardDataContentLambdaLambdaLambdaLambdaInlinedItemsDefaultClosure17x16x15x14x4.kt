/*
 * Draws one row of the airport flight board list, picking the composable from the kind of ListItem
 * found at the given index. Clicks, search input, search clear and error retry are turned into
 * handler objects that send AirportFlightBoardEvent values to onViewEvent. Each handler is wrapped
 * in remember, so the same instance is kept across recompositions until its keys change. The scope
 * passed into invoke is used only by the error branch, to size that row to the list itself.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.byair.core.ui.FlightBriefCell
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import unnamed.AppSpacer
import unnamed.AppTextSecondaryProvider
import unnamed.ListItem
import unnamed.SecondaryTextColor

/**
 * The item content lambda of the LazyColumn in [AirportFlightBoardDataContent].
 *
 * Renders the [ListItem] at the given index according to its kind.
 *
 * @property items The list of [ListItem] to render.
 * @property onViewEvent The callback invoked with [AirportFlightBoardEvent].
 */
class AirportFlightBoardDataContentAirportFlightBoardDataContentLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure17x16x15x14x4(
    private val items: List<ListItem>,
    private val onViewEvent: (AirportFlightBoardEvent) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * @param index The index of the item in the list.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException, so the lazy list must be sized from this same items list.
        val item = items[index]

        // Each branch emits one composable, and only the flight, input and error branches wire
        // callbacks, all forwarding to onViewEvent.
        when (item) {
            is ListItem.SpacerItem -> AppSpacer(item.spaceDp, Modifier)
            is ListItem.SectionTitleItem -> Text(
                text = item.text.stringText(),
                style = LocalTypography.current.sectionTitle,
                color = SecondaryTextColor(),
                modifier = Modifier
                    .padding(start = LocalDimens.current.textStartPadding)
            )
            is ListItem.FlightItem -> FlightBriefCell(
                state = item.state,
                onClick = remember(onViewEvent, item) {
                    // The handler is rebuilt only when onViewEvent or item changes by equality. On
                    // click it copies the airline id, flight number, date and both airport ids
                    // into a FlightClick event. The input handlers below are keyed on onViewEvent
                    // alone because they carry no item data.
                    FlightBriefClickHandler(
                        onViewEvent = onViewEvent,
                        flightItem = item
                    )
                },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.g1h)
                    .fillMaxWidth(),
            )
            is ListItem.EmptyItem -> EmptyItemContent(
                item = item,
            )
            is ListItem.InputItem -> AppInput(
                state = item.state,
                onValueChange = remember(onViewEvent) { SearchTextHandler(onViewEvent) },
                onEndIconClick = remember(onViewEvent) { SearchClearHandler(onViewEvent) },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.g1h),
            )

            is ListItem.EmptySearchItem -> Text(
                text = item.text.stringText(),
                color = AppTextSecondaryProvider(),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            is ListItem.SeparatorItem -> SeparatorContent()
            is ListItem.ErrorItem -> AppError(
                state = item.state,
                onRetryButtonClick = remember(onViewEvent) { EmptyEventHandler(onViewEvent) },
                modifier = with(scope) {
                    // fillParentMaxSize is a LazyItemScope member, hence with(scope). It stretches
                    // the error row to the list's viewport size, not just its content height.
                    Modifier
                        .fillParentMaxSize()
                }
            )
        }
    }
}
