package unnamed

import kotlin.time.Duration.Companion.minutes
import ru.obletro.byair.features.flight_trip.map.createMapState
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * Builds the trip details state of [trip] (FlightTripDetailsVm); [purposes] tells its purpose. The
 * header's dates are the first and the last flight's departure days ("Fri 1 May – Sun 10 May", one
 * day alone when they are the same), its time the trip's duration.
 */
class TripDetailsStateBuilder(
    val trip: UserFlightTripInfo,
    private val dates: DateFormatHelper,
    private val durations: DurationFormatter,
) {

    val purposes = Purposes(trip.purpose)

    fun build(
        name: String,
        isRefreshDataLoading: Boolean,
        isOnboardingVisible: Boolean,
        isOnboardingControlsVisible: Boolean,
        activePurposeId: String,
        isShowPhone: Boolean,
    ) = TripDetailsState(
        name,
        isRefreshDataLoading,
        isOnboardingVisible,
        isOnboardingControlsVisible,
        activePurposeId,
        isShowPhone,
        trip = TripDetailsState.Trip(
            dates = tripDates(),
            duration = durations.format(trip.durationMinutes.minutes, false),
            flightsCount = trip.flights.size,
            map = createMapState(trip),
        ),
    )

    private fun tripDates(): String {
        val first = dates.formatDate(DatePattern.EEEdMMM, trip.flights.first().departureInfo.scheduleTime)
        val last = dates.formatDate(DatePattern.EEEdMMM, trip.flights.last().departureInfo.scheduleTime)
        return if (first == last) first else "$first – $last"
    }

    /** The trip's purpose; current() gives its id (the purpose's type). */
    class Purposes(private val purpose: UserFlightTripInfo.Purpose) {
        fun current() = Current(purpose.type)

        class Current(val purpose: String)
    }
}
