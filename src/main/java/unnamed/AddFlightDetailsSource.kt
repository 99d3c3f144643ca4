package unnamed

/**
 * Where the add flight details screen was opened from.
 */
sealed interface AddFlightDetailsSource {

    enum class From {
        FlightPage,
        QuickActions,
    }
}
