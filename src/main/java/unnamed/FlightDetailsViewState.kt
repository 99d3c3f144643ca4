package unnamed

/**
 * The flight page's screen state, as its view model starts it (Loading) and its error content
 * reads it (Failed with the error block's model).
 */
sealed interface FlightDetailsViewState : ViewState {

    object Loading : FlightDetailsViewState

    data class Failed(val error: AppErrorModel) : FlightDetailsViewState
}
