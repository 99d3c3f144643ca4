package ru.obletro.byair.core.ui.flight_list_item.flight_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.FlightPartState

/**
 * The flight page's flight list row: its card (features/flight_details/ui/flight_list_item) takes
 * FlightListItemState, which is in no file, so this row draws nothing and no mapper makes it.
 */
@Composable
fun FlightDetailsFlightListItem(
    item: FlightPartState.FlightListItem.Item,
    onSeatsClick: () -> Unit,
    onFareClick: () -> Unit,
    onDetailsClick: () -> Unit,
    onPricesClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Unit
