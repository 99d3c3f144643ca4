package unnamed

/**
 * The full flight stats screen's state, with the toolbar that the content draws.
 */
sealed interface FlightStatsState : ViewState {
    val toolbar: AppToolbarConfig

    /**
     * Until the stats are read.
     */
    data class LoadingState(
        override val toolbar: AppToolbarConfig,
    ) : FlightStatsState

    /**
     * When the stats can't be read: the error and its retry.
     */
    data class ErrorState(
        override val toolbar: AppToolbarConfig,
        val error: AppErrorModel,
    ) : FlightStatsState
}
