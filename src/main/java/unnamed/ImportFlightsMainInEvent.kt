package unnamed

/** What the import flights store takes: the screen's opening mode (ImportFlightsMainMsg), back, or a source clicked. */
sealed interface ImportFlightsMainInEvent {

    object Back : ImportFlightsMainInEvent

    class ItemClick(val index: Int) : ImportFlightsMainInEvent
}
