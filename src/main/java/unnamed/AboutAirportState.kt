package unnamed

/**
 * The about-airport sheet: the airport's name in its toolbar, then the airport's description and
 * picture, each left out when the airport has none.
 */
data class AboutAirportState(
    val toolbarTitle: ToolbarState,
    val title: String?,
    val imageUrl: String?,
) : ViewState
