package unnamed

import ru.obletro.domain.flights.FlightDetailsInfo

/**
 * The flight page's screen state, as its view model starts it (Loading) and its error content
 * reads it (Failed with the error block's model), and the read flight (Data).
 */
sealed interface FlightDetailsViewState : ViewState {

    object Loading : FlightDetailsViewState

    data class Failed(val error: AppErrorModel) : FlightDetailsViewState

    /**
     * The flight is read: the page shows it; isSubscribing while its follow is being saved.
     */
    data class Data(
        val flight: FlightDetailsInfo,
        val isSubscribing: Boolean = false,
    ) : FlightDetailsViewState
}
