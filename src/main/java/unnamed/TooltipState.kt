package unnamed

import androidx.compose.runtime.Immutable
import ru.obletro.uikit.TextSource

/** A tooltip's title and text, and whether it is shown. */
@Immutable
data class TooltipState(val title: TextSource, val text: TextSource, val visible: Boolean)
