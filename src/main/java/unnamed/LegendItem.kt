package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.TextSource

/**
 * One row of a full stats chart's legend: the part's colour, its value label and its name.
 */
@Stable
data class LegendItem(
    val color: Color,
    val label: String,
    val text: TextSource,
) {
    constructor(color: Color, label: String, name: String) : this(color, label, TextSource.Plain(name))
}
