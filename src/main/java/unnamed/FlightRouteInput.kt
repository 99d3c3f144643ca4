package unnamed

/**
 * One route of the user's map: its two ends and how many times it was flown.
 */
data class FlightRouteInput(
    @JvmField val departureCode: String?,
    @JvmField val departureLat: Double,
    @JvmField val departureLon: Double,
    @JvmField val arrivalCode: String?,
    @JvmField val arrivalLat: Double,
    @JvmField val arrivalLon: Double,
    @JvmField val count: Int,
)
