package unnamed

/**
 * The share-with-family store's first action: the flight's number and where the screen was opened
 * from.
 */
class ShareFlightWithFamilyAction(val flightIata: String, val from: From) : ShareFlightWithFamilyEvent {

    enum class From {
        FlightPage,
        QuickActions,
    }
}
