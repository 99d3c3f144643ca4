/*
 * Draws one row of a lazy flight-details list: given the row's index, it looks up the item and
 * picks a composable by the item's concrete subtype. Most rows get horizontal padding from the
 * theme's dimensions and fill the width. The branches differ in how user actions leave the row.
 * Some rows receive onItemClick directly, while others get small callback objects built around the
 * shared State of an action handler, each sending one fixed FlightDetailsAction. The NoOp objects
 * fill callback slots whose events are ignored.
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
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsByAirPredictContent
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsFlightInfoItem
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsFlightPartInfoItem
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsLastUpdatedContent
import ru.obletro.byair.features.flight_details.ui.flight_list_item.flight_details.FlightDetailsFlightListItem
import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.common_ui.flight.FindMyPlaneCardContent
import ru.obletro.common_ui.flight.FlightServicesCard
import ru.obletro.uikit.theme.impl.getLocalTypography
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.ListHeaderText
import unnamed.textColor
import unnamed.FlightDetailsState
import unnamed.FlightDetailsItem
import unnamed.FlightDetailsAction

/**
 * Renders a single flight details list item, picking the content by the item's type.
 */
class FlightDetailsDataContentFlightDetailsDataContentLambdaInlinedItemsDefaultClosure3x2x0x4(
    val items: List<FlightDetailsItem>,
    val onItemClick: (FlightDetailsAction) -> Unit,
    val callbacks: FlightDetailsState.Data,
    val state: State<(FlightDetailsAction) -> Unit>,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    /**
     * Compose calls this once per visible index. The receiver scope arrives as an ordinary
     * parameter and is made the receiver with with(scope), so the branch content runs as
     * LazyItemScope code.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The index must lie within items; a value outside 0 until items.size makes the list
        // access throw IndexOutOfBoundsException.
        val item = items[index]
        // Each branch matches one subtype, and the modifier varies by branch. LinkedItem gets only
        // fillMaxWidth with no horizontal padding, Header gets a bare Modifier, and Note is padded
        // at the start only; every other branch pads both sides and fills the width. LinkedItem
        // and ReportItem also take parts of callbacks: first as linkState, second as
        // reportIssueApi and third as reportIssueState.
        when (item) {
            is FlightDetailsItem.ByAirPredict -> FlightDetailsByAirPredictContent(
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.FindMyPlane -> {
                val modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth()
                // remember without keys creates this wrapper once for this place in the
                // composition and returns the same instance on later recompositions. Because the
                // wrapper reads state.value only when invoked, it still reaches whichever handler
                // the State holds at click time, not the one present when it was built.
                val primaryActionCallback = remember { SendPrimaryActionCallback(state) }
                // Both the primary and the secondary action send FindMyPlaneClick, so the handler
                // receives the same action whichever of the two is triggered.
                val secondaryActionCallback = remember { SendSecondaryActionCallback(state) }
                // Arguments are positional: the third, fourth and sixth slots get the shared NoOp
                // objects, so those events from the card are dropped. The remember around each
                // object only returns the same singleton.
                FindMyPlaneCardContent(
                    item.state,
                    primaryActionCallback,
                    remember { NoOpUnitCallback },
                    remember { NoOpVoidCallback },
                    secondaryActionCallback,
                    remember { NoOpLongConsumer },
                    modifier,
                )
            }

            is FlightDetailsItem.FlightList -> FlightDetailsFlightListItem(
                state = item.state,
                onExpandClick = remember { SendExpandActionCallback(state) },
                onCollapseClick = remember { SendCollapseActionCallback(state) },
                onDelayedClick = remember { SendDelayedClickCallback(state) },
                onChangedClick = remember { SendChangedClickCallback(state) },
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth(),
            )

            is FlightDetailsItem.FlightInfo -> FlightDetailsFlightInfoItem(
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.FlightPartInfo -> FlightDetailsFlightPartInfoItem(
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.FlightTime -> FlightDetailsFlightTimeItemContent(
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding)
                    .fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.Divider -> dividerContent(
                modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                data = item
            )
            is FlightDetailsItem.ButtonItem -> buttonItemContent(
                modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.LinkedItem -> linkedItemContent(
                modifier = Modifier.fillMaxWidth(),
                data = item,
                linkState = callbacks.first,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.InfoBlock -> infoBlockContent(
                modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                data = item,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.ReportItem -> reportItemContent(
                modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                data = item,
                reportIssueState = callbacks.third,
                reportIssueApi = callbacks.second,
                onItemClick = onItemClick
            )

            is FlightDetailsItem.ReportIssue -> {
                // The click goes through SendReportIssueClickCallback, which sends
                // ReportIssueClick via the State, not through onItemClick like most neighbouring
                // rows.
                ReportIssueButton(
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                    onClick = remember { SendReportIssueClickCallback(state) },
                )
            }

            is FlightDetailsItem.Header -> ListHeaderText(
                modifier = Modifier,
                text = item.text
            )

            is FlightDetailsItem.LastUpdated -> {
                // Passes the item itself as data together with onItemClick, the same pairing used
                // by the FlightInfo, FlightPartInfo and FlightTime rows.
                FlightDetailsLastUpdatedContent(
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().horizontalPadding)
                        .fillMaxWidth(),
                    data = item,
                    onItemClick = onItemClick
                )
            }

            is FlightDetailsItem.FlightServices -> {
                // The card reports a chosen service through onEvent; ServiceSelectionForwarder
                // wraps each one in a ServiceClick action for the current handler in state.
                FlightServicesCard(
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                    state = item.state,
                    onEvent = remember { ServiceSelectionForwarder(state) }
                )
            }

            is FlightDetailsItem.Note -> {
                // The note is drawn directly as caption-styled text in the theme text colour,
                // indented only at the start; item.text is converted with stringText() before
                // display.
                Text(
                    modifier = Modifier
                        .padding(start = getLocalDimens().horizontalPadding),
                    color = textColor(),
                    style = getLocalTypography().caption,
                    text = item.text.stringText(),
                )
            }

        }
    }

}
