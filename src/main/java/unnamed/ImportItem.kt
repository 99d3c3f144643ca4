package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/** A row of the import flights list: a section title, a note, or an import source. */
sealed interface ImportItem {

    class Title(val text: TextSource) : ImportItem

    class Text(val text: TextSource) : ImportItem

    /**
     * An import source: [index] names the source (the reducer reads it back on a click), [corners]
     * which corners of its group's card it rounds.
     */
    class Action(
        val index: Int,
        val corners: Corners,
        @DrawableRes val icon: Int,
        val tinted: Boolean,
        val text: TextSource,
        val showDivider: Boolean,
    ) : ImportItem

    enum class Corners { TOP, BOTTOM, ALL, NONE }
}
