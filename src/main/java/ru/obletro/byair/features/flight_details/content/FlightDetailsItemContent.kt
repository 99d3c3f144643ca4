/*
 * Draws one row of the flight details list. A lazy list calls this object with its item scope and
 * an index, and it looks up the FlightPartState at that index and hands it to the matching
 * composable. Rows that take plain handlers get onEvent directly. Buttons and cards get small
 * remembered action objects that read onEventState at click time, so they keep one identity across
 * recompositions and still reach the newest handler. The content field supplies screen-wide flags
 * that only the header row reads. Most rows share horizontal padding from the theme dimens and
 * fill the width.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.byair.core.ui.FlightServicesCard
import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.byair.core.ui.flight_list_item.flight_details.FlightDetailsFlightListItem
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardContent
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsFlightInfoItem
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsFlightPartInfoItem
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsLastUpdatedContent
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.FlightDetailsEvent
import unnamed.FlightPartState
import unnamed.FlightDetailsRowsState
import unnamed.TextColorProvider

// Renders the flight details list item at the given index.
class FlightDetailsItemContent(
    val items: List<FlightPartState>,
    val onEvent: (FlightDetailsEvent) -> Unit,
    val content: FlightDetailsRowsState.Data,
    val onEventState: State<(FlightDetailsEvent) -> Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Marked composable so the list can call it as item content; no branch uses the scope
     * argument.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws IndexOutOfBoundsException when index is outside items, so the list's
        // item count must match items.size; for example, a count of 5 with four items fails on
        // index 4.
        when (val item = items[index]) {
            is FlightPartState.AnnotatedText -> {
                // Annotated text is drawn with no padding, style or color, unlike the plain-text
                // row below.
                Text(
                    text = item.text,
                    modifier = Modifier,
                )
            }

            is FlightPartState.Header -> {
                // Only the header reads content: whether editing is offered and which toolbar to
                // show come from screen-level data, not from the row itself.
                Header(
                    content = item,
                    showEdit = content.canEditFlight,
                    toolbar = content.toolbar,
                    onEvent = onEvent,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.StringText -> {
                // Plain text is indented only at the start edge and takes its color from
                // TextColorProvider and its style from the body style of the local typography.
                Text(
                    text = item.text.stringText(),
                    color = TextColorProvider.color(),
                    style = getLocalTypography().body,
                    modifier = Modifier
                        .padding(start = getLocalDimens().padding),
                )
            }

            is FlightPartState.FlightListItem -> {
                // Seat and fare clicks share one event type and differ only by its flag: seats
                // send FlightItemClick(true) and fare sends FlightItemClick(false).
                FlightDetailsFlightListItem(
                    item = item.item,
                    onSeatsClick = remember { SendFlightItemClickTrueAction(onEventState) },
                    onFareClick = remember { SendFlightItemClickFalseAction(onEventState) },
                    onDetailsClick = remember { OnDetailsClick(onEventState) },
                    onPricesClick = remember { OnPricesClick(onEventState) },
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.FindMyPlane -> {
                val modifier = Modifier
                    .padding(horizontal = getLocalDimens().padding)
                    .fillMaxWidth()
                val state = item.state
                // remember has no keys, so each action keeps the State object from this slot's
                // first composition; a new handler must arrive through that State's value, not
                // through a new State object.
                val onFindMyPlaneClick = remember { SendFindMyPlaneClickFirstAction(onEventState) }
                // The first find-my-plane click and the repeated one both send the same
                // FindMyPlaneClick event.
                val onFindMyPlaneClickAgain = remember { SendFindMyPlaneClickSecondAction(onEventState) }
                val onFindMyPlaneSecondaryClick = remember { SendFindMyPlaneSecondaryClickAction(onEventState) }
                // The two no-argument callbacks and the Long callback passed below do nothing, so
                // those card actions have no effect on this screen.
                val noOp = remember { NoOpAction }
                val empty = remember { EmptyAction }
                val ignoreLong = remember { IgnoreLongCallback }
                // Arguments are passed by position, so their order must stay in step with the
                // parameter order of FindMyPlaneCardContent.
                FindMyPlaneCardContent(
                    state,
                    onFindMyPlaneClick,
                    noOp,
                    empty,
                    onFindMyPlaneClickAgain,
                    ignoreLong,
                    onFindMyPlaneSecondaryClick,
                    modifier,
                )
            }

            is FlightPartState.FlightPartInfo -> {
                // The part info, footer, flight time, notes, sharing, last updated and flight info
                // rows receive onEvent itself rather than a remembered action.
                FlightDetailsFlightPartInfoItem(
                    itemState = item,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.Footer -> {
                showFooterContent(
                    footerData = item,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.FlightTime -> {
                FlightDetailsFlightTimeItemContent(
                    itemState = item,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.ReportIssue -> {
                // The report button's remembered action sends ReportIssueClick through whichever
                // handler is current at click time.
                ReportIssueButton(
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                    onClick = remember { SendReportIssueClickAction(onEventState) }
                )
            }

            is FlightPartState.NotesAndDocs -> {
                showNotesAndDocsContent(
                    state = item,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.ShareWithFamily -> {
                showShareWithFamily(
                    item = item,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.TimezonesInfo -> {
                // Timezone info is the only horizontally padded row that is given no event
                // handler.
                showTimezonesInfo(
                    item,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.Services -> {
                val modifier = Modifier
                    .padding(horizontal = getLocalDimens().padding)
                    .fillMaxWidth()
                // A chosen service action is forwarded as ServiceSelected through a remembered
                // ServiceTypeSelectedHandler.
                FlightServicesCard(
                    state = item.state,
                    onClick = remember { ServiceTypeSelectedHandler(onEventState) },
                    modifier = modifier,
                )
            }

            is FlightPartState.LastUpdated -> {
                FlightDetailsLastUpdatedContent(
                    state = item,
                    onViewEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.FlightInfo -> {
                FlightDetailsFlightInfoItem(
                    state = item,
                    onViewEvent = onEvent,
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                )
            }

            is FlightPartState.ProBanner -> {
                val modifier = Modifier
                    .padding(horizontal = getLocalDimens().padding)
                    .fillMaxWidth()
                // The banner's click sends ProBannerClick through the current handler, and the
                // banner's state comes from the item's model.
                AppProBanner(
                    state = item.model,
                    onClick = remember { SendProBannerClickAction(onEventState) },
                    modifier = modifier,
                )
            }
        }
    }
}
