package unnamed

/**
 * The options sheet: an optional title, the options in route order and the id of the one marked
 * as selected.
 */
data class CommonOptionsState(
    val selectedOptionId: String?,
    val options: List<OptionUiModel>,
    val title: String? = null,
) : ViewState
