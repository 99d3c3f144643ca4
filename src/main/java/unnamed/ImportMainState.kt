package unnamed

/**
 * The import flights screen's state: the toolbar and the rows of its list (section titles, notes
 * and the import sources).
 */
class ImportMainState(
    val toolbarText: ToolbarState,
    val items: List<ImportItem>,
) : ViewState

/** The import flights view model's name for its state. */
typealias ImportFlightsMainState = ImportMainState
