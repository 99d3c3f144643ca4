package unnamed

import ru.obletro.uikit.TextSource

/**
 * What AppInput draws: the field's text and hint, and whether it takes input.
 */
data class InputFieldState(
    val text: TextSource,
    val hint: TextSource = TextSource.Plain(""),
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
)
