package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState

// The list content's rows whose content of this version is in no file (the time card of
// FlightDetailsFlightTimeItemContent.kt takes another version's FlightTimeUi): they draw nothing
// until it builds, and no mapper makes these rows.

@Composable
internal fun showFooterContent(
    footerData: FlightPartState.Footer,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Unit

@Composable
internal fun FlightDetailsFlightTimeItemContent(
    itemState: FlightPartState.FlightTime,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Unit

@Composable
internal fun showTimezonesInfo(
    item: FlightPartState.TimezonesInfo,
    modifier: Modifier = Modifier,
) = Unit
