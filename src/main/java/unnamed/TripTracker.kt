/*
 * Switches a trip between tracked and untracked. One implementation keeps trips in a set, and a
 * no-op one never changes state.
 */
package unnamed

interface TripTracker {

    fun toggleTrip(flightsCount: Int, tripId: Long): Boolean

    class Impl(val trips: HashSet<Trip>, val count: Int) : TripTracker {
        // Removes the trip if it is already tracked, otherwise starts tracking it
        override fun toggleTrip(flightsCount: Int, tripId: Long): Boolean {
            // Membership is checked by id, so a trip is removed whatever flightsCount it was
            // stored with. A new trip is stored with the given count. The method returns true on
            // every call.
            val trackedTripIds = getTripIds()
            if (tripId in trackedTripIds) {
                trips.removeAll { it.id == tripId }
            } else {
                trips += Trip(tripId, flightsCount)
            }
            return true
        }

        fun getTripIds(): ArrayList<Long> {
            return trips.mapTo(ArrayList(trips.size)) { it.id }
        }

        data class Trip(val id: Long, val flightsCount: Int)
    }
    class NoOp: TripTracker {
        /**
         * Always returns false and tracks nothing.
         */
        override fun toggleTrip(flightsCount: Int, tripId: Long): Boolean = false
    }
}
