package ru.obletro.byair.features.flight_details.content.data

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState

/**
 * One end of the flight: the airport's code, its name and the scheduled time. (The card of
 * FlightDetailsFlightPartInfoItem.kt draws another version's FlightDetails.FlightPart.)
 */
@Composable
fun FlightDetailsFlightPartInfoItem(
    itemState: FlightPartState.FlightPartInfo,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(itemState.code, style = localTypography.title, color = localColors.text.primary)
        Text(itemState.airport, style = localTypography.body, color = localColors.text.primary)
        Text(itemState.scheduledTime, style = localTypography.body, color = localColors.text.primary)
    }
}

/**
 * The find-my-plane row: its card (FindMyPlaneCardContent.kt) takes FindMyPlaneCardState, which
 * does not build yet, so this row draws nothing and no mapper makes it.
 */
@Composable
fun FindMyPlaneCardContent(
    state: FlightPartState.FindMyPlane.State,
    onShowMoreClicked: () -> Unit,
    onModelClicked: () -> Unit,
    onTailNumberClicked: () -> Unit,
    onCardClicked: () -> Unit,
    onFlightClicked: (Long) -> Unit,
    onPredictInfoClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = Unit
