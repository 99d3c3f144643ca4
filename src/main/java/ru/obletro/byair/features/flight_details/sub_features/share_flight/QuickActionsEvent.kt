package ru.obletro.byair.features.flight_details.sub_features.share_flight

/**
 * The share-flight store's first event: the flight's number and where the share was opened from.
 */
class QuickActionsEvent(val flightIata: String, val from: QuickActionsType) {

    enum class QuickActionsType {
        FlightPage,
        QuickActions,
    }
}
