/*
 * Picks ALIGN_LEFT and ALIGN_RIGHT by enum name when present, else ALIGN_NORMAL for either.
 */
package unnamed

import android.text.Layout.Alignment

object LayoutAlignments {
    val start: Alignment = Alignment.values().firstOrNull { it.name == "ALIGN_LEFT" } ?: Alignment.ALIGN_NORMAL
    val end: Alignment = Alignment.values().firstOrNull { it.name == "ALIGN_RIGHT" } ?: Alignment.ALIGN_NORMAL
}
