package unnamed

/**
 * What the full stats aircrafts card's two labels rank the models by: their age at the flight,
 * their flight's time or its distance.
 */
enum class AircraftTopType { AGE, FLIGHT_TIME, DISTANCE }
