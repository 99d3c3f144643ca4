package unnamed

/**
 * Events of the flight's travel documents screen.
 */
sealed interface TravelDocsViewEvent {
    class AddDocumentClick : TravelDocsViewEvent
    object Back : TravelDocsViewEvent

    /** A document's row: open it. */
    class DocumentClick(val id: Long) : TravelDocsViewEvent
}
