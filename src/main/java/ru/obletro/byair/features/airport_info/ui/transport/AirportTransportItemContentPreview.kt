/*
 * Renders AirportTransportItemContent inside AppTheme with fixed sample values: a title, duration
 * and price given as plain strings, the Fast tag, a drawable icon, and a Taxi source record built
 * from positional arguments that are mostly null or empty. The click handler does nothing.
 */
package ru.obletro.byair.features.airport_info.ui.transport

import androidx.compose.runtime.Composable
import ru.obletro.byair.R
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportPublicTransportTag
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.AppTheme

@Composable
private fun AirportTransportItemContentPreview() {
    // The content is wrapped in AppTheme so that theme values read through composition locals are
    // provided when it is drawn.
    AppTheme {
        AirportTransportItemContent(
            item = AirportTransportItem(
                title = TextSource.StringSource("Heathrow Express"),
                duration = TextSource.StringSource("15-25 min"),
                price = TextSource.StringSource("from $25"),
                tag = AirportPublicTransportTag.Fast,
                icon = AirportTransportItem.Icon.Resource(R.drawable.ic_transport_airport_logo),
                sourceData = AirportFullInfo.AirportTransport.Taxi(
                    1L,
                    "Heathrow Express",
                    "",
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                    null,
                    null,
                ),
            ),
            onTransferClicked = {},
        )
    }
}
