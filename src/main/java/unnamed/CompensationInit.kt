package unnamed

/**
 * The compensations store's first message: where the screen was opened from.
 */
class CompensationInit(val from: Source) {

    enum class Source {
        FlightPage,
        WhatsNew,
    }
}
