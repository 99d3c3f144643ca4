package unnamed

/**
 * The compensations store's first message: where the screen was opened from (it starts the reading).
 */
class CompensationInit(val from: Source) : CompensationEvent {

    enum class Source {
        FlightPage,
        WhatsNew,
    }
}
