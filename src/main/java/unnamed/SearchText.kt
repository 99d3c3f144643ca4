package unnamed

import ru.obletro.uikit.TextSource

/**
 * What an outlined input (AppOutlineInput) shows: its text and label, whether it takes no input,
 * and whether it takes the focus (and the keyboard) when it first appears.
 */
data class SearchText(
    val text: TextSource,
    val label: TextSource,
    val disabled: Boolean = false,
    val focusOnStart: Boolean = false,
)
