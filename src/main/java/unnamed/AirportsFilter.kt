package unnamed

/**
 * The airports tab's filter: all airports (nearest and recent) or the favorites only.
 */
sealed interface AirportsFilter {
    object All : AirportsFilter
    object Favorites : AirportsFilter
}
