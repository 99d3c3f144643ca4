package unnamed

/**
 * The flight stats recap's first event: where the recap was opened from (the my flights tab opens
 * it from its flights).
 */
class RecapIntent(val from: Source) : RecapEvent {

    enum class Source {
        Flights,
    }
}
