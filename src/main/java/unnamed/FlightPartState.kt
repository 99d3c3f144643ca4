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

    /**
     * The flight's card: the airline row (with a shared booking's header above it and the QR code
     * and rebook rows below it), then the booking code and seat rows.
     */
    data class FlightInfo(
        val details: Details,
        val pnrDetails: FlightDetailsBookingDetailsState,
        val seatDetails: FlightDetailsBookingDetailsState,
    ) : FlightPartState {

        /**
         * The airline row: the airline's code for its logo, a title and an optional subtitle; it
         * opens the flight info only when clickable. qrCode and rebookValue show their rows only
         * when set.
         */
        data class Details(
            val sharedBooking: SharedBooking?,
            val isClickable: Boolean,
            val airlineImage: String?,
            val title: String,
            val subtitle: String?,
            val qrCode: String?,
            val rebookValue: String?,
        )

        /**
         * Who shared the booking (the highlighted part of the header) and the header's text.
         */
        data class SharedBooking(
            val highlightedText: String,
            val text: String,
        )
    }
}
