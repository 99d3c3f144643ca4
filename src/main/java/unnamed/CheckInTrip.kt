package unnamed

/**
 * The my flights tab's multiselect: NoOp while it is off; Impl holds the selected trips, each with
 * its flight count (so the panel can tell whether a connected trip is selected), and the trip
 * count taken when the selection was built.
 */
sealed interface CheckInTrip {

    /**
     * In multiselect a tap selects or drops the trip and is consumed (true); outside it the tap
     * is left to its own handling (false).
     */
    fun toggleTrip(flightsCount: Int, tripId: Long): Boolean

    class NoOp : CheckInTrip {
        override fun toggleTrip(flightsCount: Int, tripId: Long): Boolean = false
    }

    class Impl(val tripIds: HashSet<Trip>, val count: Int) : CheckInTrip {
        data class Trip(val id: Long, val flightsCount: Int)

        fun selectedTripIds(): Set<Long> = tripIds.mapTo(HashSet()) { it.id }

        /**
         * Selects the trip, or drops it when it is already selected.
         */
        override fun toggleTrip(flightsCount: Int, tripId: Long): Boolean {
            if (!tripIds.removeAll { it.id == tripId }) {
                tripIds.add(Trip(tripId, flightsCount))
            }
            return true
        }
    }
}
