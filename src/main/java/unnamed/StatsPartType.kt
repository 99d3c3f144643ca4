package unnamed

/**
 * Which screen opened a stats flights list (FlightsRoute.FlightsParams.statsPartType).
 */
enum class StatsPartType { AircraftDetails, UserFlightStatsAircraftModel, UserFlightStatsAircraftTailN }
