package unnamed

import ru.obletro.uikit.TextSource

/**
 * The what's-new sheet's state: what the new feature does, the footer under it and the button that
 * opens it (WhatsNewStateBuilder builds it).
 */
data class WhatsNewState(
    val description: TextSource,
    val footer: TextSource,
    val button: ButtonState,
) : ViewState
