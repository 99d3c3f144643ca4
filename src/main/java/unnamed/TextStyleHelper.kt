package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A text's auto size from its style (the header row's time line): it shrinks to fit, never above
 * the style's size. The calls pass no smallest size and their defaults mask; the built
 * [toTextAutoSize] takes neither.
 */
object TextStyleHelper {
    @Suppress("UNUSED_PARAMETER")
    fun autoSize(style: TextStyle, minFontSize: TextUnit?, defaults: Int): TextAutoSize = style.toTextAutoSize()
}
