package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.airline.AirlineSearchListItem
import ru.obletro.common_ui.airline.AirlineSquareImageBig
import ru.obletro.common_ui.airport.AirportSearchListItem
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.FlightsContentEvent
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.highlightColor
import unnamed.inactiveLabelColor
import unnamed.mainTextColor

// Route row of a history entry searched by airports: "departure city -> arrival city".
@Composable
private fun FlowRowScope.showAirportsRoute(info: FlightsSearchResultHistoryInfo) {
    // Unchecked cast: callers must pass only ByAirports entries, or this throws
    // ClassCastException. After it, info is smart-cast, so departure and arrival resolve.
    info as FlightsSearchResultHistoryInfo.ByAirports
    Text(
        text = info.departure.cityName,
        color = mainTextColor(),
        style = LocalTypography.title,
    )
    // The arrow is decorative, so it has no content description. It takes the same tint as the
    // city names so the row reads in one color.
    Image(
        painter = painterResource(ru.obletro.byair.resources.R.drawable.ic_route_arrow),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = LocalDimens.spaceXs)
            .size(12.dp),
        colorFilter = ColorFilter.tint(mainTextColor()),
    )
    Text(
        text = info.arrival.cityName,
        color = mainTextColor(),
        style = LocalTypography.title,
    )
}

@Composable
private fun FlightsResultHeader(
    header: FlightsSearchItem.FlightsResultHeader,
    modifier: Modifier = Modifier,
) {
    // The Box fills the width so that CenterStart pins the header text to the start edge.
    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = LocalDimens.screenHorizontalPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = header.text.stringText(),
            color = LocalColors.palette.textSecondary,
            style = LocalTypography.body,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun FlightsSuggestionAirline(
    suggestion: FlightsSearchItem.SuggestionAirline,
    onClick: (FlightsContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remember is keyed on this string as well, so the click lambda is rebuilt when the resolved
    // name changes.
    val airlineName = suggestion.state.airline.name.stringText().text
    // The callback's two arguments are ignored; the event is built from the name and suggestion
    // captured here.
    AirlineSearchListItem(
        state = suggestion.state,
        onClick = remember(onClick, airlineName, suggestion) {
            { _, _ -> onClick(FlightsContentEvent.AirlineSuggestionClick(airlineName, suggestion)) }
        },
        modifier = modifier,
    )
}

@Composable
private fun FlightsSuggestionAirport(
    suggestion: FlightsSearchItem.SuggestionAirport,
    onClick: (FlightsContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AirportSearchListItem(
        state = suggestion.state,
        onClick = remember(onClick) {
            { airport -> onClick(FlightsContentEvent.AirportSuggestionClick(airport)) }
        },
        modifier = modifier,
    )
}

@Composable
private fun FlightsSuggestionFlight(
    suggestion: FlightsSearchItem.SuggestionFlight,
    onClick: (FlightsContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These strings are resolved during composition and used as remember keys, so the click lambda
    // always carries the current values.
    val flightNumber = suggestion.flightNumber.stringText().text
    val airlineIata = suggestion.airlineIata.stringText().text
    val airlineName = suggestion.airlineName.stringText().text
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(
                onClick = remember(onClick, flightNumber, airlineIata, airlineName, suggestion) {
                    {
                        onClick(
                            FlightsContentEvent.FlightSuggestionClick(
                                flightNumber,
                                airlineIata,
                                airlineName,
                                suggestion,
                            )
                        )
                    }
                }
            )
            .padding(
                horizontal = LocalDimens.screenHorizontalPadding,
                vertical = LocalDimens.itemVerticalPadding
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineSquareImageBig(
                url = suggestion.airlineSquareImage,
            )
            Spacer(Modifier.width(LocalDimens.spaceM))
            // Weight 1f gives the text column whatever width is left after the image and the
            // optional label, so the label stays at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = suggestion.text.toAnnotatedString(
                        LocalTypography.subtitle,
                        highlightColor()
                    ),
                    color = mainTextColor(),
                    style = LocalTypography.subtitle,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = suggestion.description.toAnnotatedString(
                        LocalTypography.caption,
                        highlightColor()
                    ),
                    color = LocalColors.palette.textSecondary,
                    style = LocalTypography.caption,
                    textAlign = TextAlign.Start,
                )
            }
            // The spacer and label appear only for inactive airlines; otherwise the text column
            // runs to the end of the row.
            if (!suggestion.isAirlineActive) {
                Spacer(
                    modifier = Modifier.width(LocalDimens.spaceM)
                )
                Text(
                    text = stringResource(ru.obletro.byair.resources.R.string.search_off_airlines_text),
                    color = inactiveLabelColor(),
                    style = LocalTypography.label,
                )
            }
        }
    }
}
