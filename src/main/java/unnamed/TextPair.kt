package unnamed

import ru.obletro.uikit.TextSource

/** A label and its value, as a row of the delays breakdown shows them. */
data class TextPair(val first: TextSource, val second: TextSource)
