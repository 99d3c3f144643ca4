package ru.obletro.byair.features.flight_details

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_details.content.FlightDetailsErrorContent
import ru.obletro.byair.features.flight_details.content.FlightDetailsLoadingContent
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppBackgroundColor
import unnamed.FlightDetailsViewState

/**
 * Entry point for the flight page; it binds the view model to a Koin scope keyed by the screen id
 * and draws the page's state: the loading skeleton, the error block whose retry the view model
 * takes, or the read flight's header rows.
 */
@Composable
fun FlightDetailsScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = id,
        vmClass = FlightDetailsVm::class,
        parameters = { parametersOf(bundle, id) },
    ) { vm ->
        when (val state = vm.state.collectAsState().value) {
            is FlightDetailsViewState.Loading -> FlightDetailsLoadingContent(Modifier.fillMaxSize())
            is FlightDetailsViewState.Failed -> FlightDetailsErrorContent(state, vm::handleViewEvent, Modifier.fillMaxSize())
            // The read flight's list content of this version is in no file (FlightDetailsDataContent
            // draws another version's state, its row kinds are declared nowhere), so the read page
            // draws the header data that the read flight holds.
            is FlightDetailsViewState.Data -> FlightDetailsHeaderRows(state.flight, Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun FlightDetailsHeaderRows(flight: FlightDetailsInfo, modifier: Modifier = Modifier) {
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .padding(horizontal = LocalDimens.current.horizontalPadding),
    ) {
        Text(flight.flightIata, style = localTypography.headline, color = localColors.text.primary)
        Text(flight.airline.name, style = localTypography.body, color = localColors.text.primary)
        for (part in listOf(flight.departure, flight.arrival)) {
            Text(part.airport.info.iataCode, style = localTypography.title, color = localColors.text.primary)
            Text(part.airport.info.name, style = localTypography.body, color = localColors.text.primary)
            Text(part.scheduledTime.format(time), style = localTypography.body, color = localColors.text.primary)
        }
    }
}
