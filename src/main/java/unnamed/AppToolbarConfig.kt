package unnamed

import ru.obletro.uikit.TextSource

/** A sheet's toolbar: its title. */
data class AppToolbarConfig(val title: TextSource)
