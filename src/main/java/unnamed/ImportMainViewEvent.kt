package unnamed

/** What the import flights screen reports: its back button, or a click on a source row (by the row's index). */
sealed interface ImportMainViewEvent {

    object Back : ImportMainViewEvent

    class ItemClick(val index: Int) : ImportMainViewEvent
}

/** The import flights view model's name for its screen's events. */
typealias ImportFlightsMainViewOutEvent = ImportMainViewEvent
