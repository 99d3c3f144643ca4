package unnamed

/**
 * The flight stats aircrafts screen's state, as its content reads it: the toolbar's title and the
 * list's rows.
 */
data class AircraftsContentState(
    val title: ToolbarState,
    val items: List<AircraftsListItem>,
) : ViewState
