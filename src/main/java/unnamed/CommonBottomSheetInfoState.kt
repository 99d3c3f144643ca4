package unnamed

import ru.obletro.uikit.TextSource

/**
 * The info sheet's title and text, and its button's label when the params give one.
 */
data class CommonBottomSheetInfoState(
    val title: TextSource,
    val text: TextSource,
    val button: TextSource?,
) : ViewState
