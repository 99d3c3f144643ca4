package unnamed

/**
 * The travel documents content's events as the store's input: the add button asks for the photo
 * sources (or the paywall), back goes through the store's back rules, a document's row opens it.
 */
class TravelDocsEventMapper {
    fun map(event: TravelDocsViewEvent): TravelDocsEvent = when (event) {
        is TravelDocsViewEvent.AddDocumentClick -> TravelDocsEvent.Action.AddPhotoClicked()
        TravelDocsViewEvent.Back -> TravelDocsEvent.Action.BackClicked()
        is TravelDocsViewEvent.DocumentClick -> TravelDocsEvent.Action.DocumentClicked(event.id)
    }
}
