package ru.obletro.domain.flights

/**
 * Where a trip of the user's list comes from, by the id the API and deep links give it.
 */
enum class FlightSourceType(val id: String) {
    Regular("regular"),
    FriendFlight("friendFlight"),
    FriendFlightUpdated("friendFlightUpdated"),
    None("none");

    companion object {
        /** Unknown ids are dropped. */
        fun fromList(ids: List<String>?): List<FlightSourceType> =
            ids.orEmpty().mapNotNull { id -> entries.firstOrNull { it.id == id } }
    }
}
