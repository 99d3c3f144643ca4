package unnamed

/**
 * The booking preview's view events (its content's toolbar back button).
 */
sealed interface FlightBookingPreviewEvent {
    object BackClick : FlightBookingPreviewEvent
}
