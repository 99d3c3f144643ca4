package unnamed

import ru.obletro.uikit.TextSource

/**
 * A screen's toolbar as its content draws it; a null title leaves the toolbar without text.
 */
data class AppToolbarConfig(
    val title: TextSource?,
)
