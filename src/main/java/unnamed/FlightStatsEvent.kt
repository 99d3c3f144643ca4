package unnamed

/**
 * The full flight stats screen's taps that its store reduces (the store's Ui input), as the
 * screen's content sends them.
 */
sealed interface FlightStatsEvent {
    data object ToolbarBackClick : FlightStatsEvent
}
