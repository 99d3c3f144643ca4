package unnamed

/**
 * Where the travel documents screen was opened from.
 */
sealed interface DocumentTypes {

    enum class DocumentType {
        FlightPage,
        QuickActions,
    }
}
