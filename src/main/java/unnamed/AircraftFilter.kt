package unnamed

/**
 * What the full stats aircrafts card counts in its lists: aircraft models or tail numbers.
 */
enum class AircraftFilter { MODELS, TAIL_NUMBERS }
