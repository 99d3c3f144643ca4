package unnamed

/**
 * The trip details screen's state, as its view model builds and reads it (FlightTripDetailsVm
 * names it FlightTripDetailsState): the trip's name and purpose, the loading, onboarding and phone
 * flags and the segment shown.
 */
data class TripDetailsState(
    val name: String,
    val isRefreshDataLoading: Boolean,
    val isOnboardingVisible: Boolean,
    val isOnboardingControlsVisible: Boolean,
    val activePurposeId: String,
    val isShowPhone: Boolean,
    val segmentIndex: Int = 0,
) : ViewState
