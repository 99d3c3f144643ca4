package unnamed

/**
 * Whom a new messenger subscriber follows: every flight of the user, or the one flight.
 */
enum class SubscriberType {
    ALL,
    SINGLE_FLIGHT,
}
