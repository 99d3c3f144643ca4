package unnamed

import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.TextSource

/**
 * The trip details screen's state, as its view model builds and reads it (FlightTripDetailsVm
 * names it FlightTripDetailsState): the trip's name and purpose, the loading, onboarding and phone
 * flags and the segment shown; [trip] holds what the header shows of the trip, and the screen
 * (FlightTripDetailsContent) reads its rows, toolbar and loading flag from these.
 */
data class TripDetailsState(
    val name: String,
    val isRefreshDataLoading: Boolean,
    val isOnboardingVisible: Boolean,
    val isOnboardingControlsVisible: Boolean,
    val activePurposeId: String,
    val isShowPhone: Boolean,
    val segmentIndex: Int = 0,
    val trip: Trip? = null,
) : ViewState {

    /** The toolbar shows the trip's name. */
    val toolbar: ToolbarState
        get() = ToolbarState(TextSource.Text(name))

    val isLoading: Boolean
        get() = isRefreshDataLoading

    /**
     * The rows: the header (the trip's name, dates, time, flights and purpose). The purpose can be
     * changed while nothing loads.
     */
    val items: List<TripDetailsItem>
        get() = listOfNotNull(trip?.let {
            TripDetailsItem.Header(
                displayAsMap = false,
                routeLabel = TextSource.Text(name),
                tripDateLabel = TextSource.Text(it.dates),
                mapConfig = it.map,
                dateRangeText = it.duration,
                tripDurationDays = it.flightsCount,
                purpose = UserFlightTripInfo.Purpose.fromType(activePurposeId),
                isPurposeLoading = isRefreshDataLoading,
                isPurposeEditable = !isRefreshDataLoading,
            )
        })

    /** What the header shows of the trip, formatted once: its dates, its time, its flights and its map. */
    data class Trip(val dates: String, val duration: String, val flightsCount: Int, val map: FlightMapState)
}
