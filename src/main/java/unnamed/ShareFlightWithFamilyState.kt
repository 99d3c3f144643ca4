package unnamed

/**
 * The share-with-family screen's states (ShareFlightWithFamilyContent draws one of them): each
 * carries its toolbar; the content holds the reducer's rows and whether a request runs.
 */
sealed interface ShareFlightWithFamilyState : ViewState {

    val title: ToolbarState

    class Loading(override val title: ToolbarState) : ShareFlightWithFamilyState

    class Content(
        override val title: ToolbarState,
        val items: List<UiItem> = emptyList(),
        val isLoading: Boolean = false,
    ) : ShareFlightWithFamilyState

    class Error(override val title: ToolbarState, val error: AppErrorModel) : ShareFlightWithFamilyState
}
