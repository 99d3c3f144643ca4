package unnamed

/**
 * The trip share screen's opening: where it was opened from (the my flights tab shares a trip from
 * its quick actions, the trip details from their share icon); the route keeps it by name.
 */
sealed interface ShareFlightTripInitMsg {

    enum class Source {
        QuickActions,
        TripPage,
    }
}
