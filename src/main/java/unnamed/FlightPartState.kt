package unnamed

/**
 * The rows of the flight page's list (the items its list content draws, one composable each).
 */
sealed interface FlightPartState {

    /**
     * When the flight was last updated; a clickable row opens the source in the browser.
     */
    data class LastUpdated(
        val text: String,
        val isClickable: Boolean,
    ) : FlightPartState
}
