package unnamed

/**
 * What the flight stats recap store takes: its start (RecapIntent), the recap that its load reads
 * (StatsRecapLoaded), and the screen's events as RecapEventMapper maps them.
 */
sealed interface RecapEvent {
    class Close : RecapEvent

    class Next : RecapEvent
}
