package unnamed

import com.norraren.android.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanFlightCardState
import ru.obletro.domain.flights.FlightToImportFromFileInfo
import ru.obletro.uikit.TextSource
import unnamed.ScreenLoadingState as LoadingState

/**
 * Builds the quick scan screen's view state from the reducer's state: the pro banner while nothing
 * is scanned, the loader during the upload and the import, the flights found with the picked ones
 * checked and the save button once there are flights.
 */
class QuickScanStateBuilder {

    fun build(state: QuickScanState, proBanner: Notice?): QuickScanViewState {
        val flights = state as? QuickScanState.Flights
        val items: List<Any> = when (state) {
            is QuickScanState.Idle -> listOfNotNull(proBanner)
            is QuickScanState.Uploading -> emptyList()
            is QuickScanState.Flights -> state.flights.map { toCard(it, it.id in state.selectedIds) }
        }
        val loading = state is QuickScanState.Uploading || flights?.isImporting == true
        return QuickScanViewState(
            toolbar = ToolbarState(TextSource.ResourceIdSource(R.string.quick_scan_title)),
            toolbarIcon = R.drawable.ic_svg_close_filled,
            items = items,
            showSaveButton = flights != null,
            enableSaveButton = flights != null && flights.selectedCount > 0 && !flights.isImporting,
            loadingState = if (loading) LoadingState.Loading else LoadingState.IdleLoadingState,
        )
    }

    private fun toCard(flight: FlightToImportFromFileInfo, selected: Boolean): QuickScanFlightCardState =
        QuickScanFlightCardState(
            selection = CheckboxState(selected),
            id = flight.id,
            airlineImage = flight.airline.image,
            flightIata = flight.code,
            from = QuickScanFlightCardState.Part(
                flight.departureAirport.iataCode,
                flight.departureAirport.cityName ?: flight.departureAirport.name,
                flight.departureTime?.format(timeFormatter),
            ),
            to = QuickScanFlightCardState.Part(
                flight.arrivalAirport.iataCode,
                flight.arrivalAirport.cityName ?: flight.arrivalAirport.name,
                flight.arrivalTime?.format(timeFormatter),
            ),
            date = flight.departureDate?.format(dateFormatter),
        )

    private companion object {
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }
}
