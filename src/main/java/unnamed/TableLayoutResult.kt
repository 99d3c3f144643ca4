/*
 * Pairs row and column offset lists; data class equality compares both lists.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class TableLayoutResult(@JvmField val rowOffsets: ArrayList<Int>, @JvmField val columnOffsets: ArrayList<Int>)
