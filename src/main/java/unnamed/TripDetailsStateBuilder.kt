package unnamed

import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * Builds the trip details state of [trip] (FlightTripDetailsVm); [purposes] tells its purpose.
 */
class TripDetailsStateBuilder(val trip: UserFlightTripInfo) {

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
    )

    /** The trip's purpose; current() gives its id (the purpose's type). */
    class Purposes(private val purpose: UserFlightTripInfo.Purpose) {
        fun current() = Current(purpose.type)

        class Current(val purpose: String)
    }
}
