/*
 * Orders cutout regions by ascending left edge so gaps are scanned left to right.
 */
package ru.obletro.byair.features.launcher

import java.util.Comparator
import unnamed.CutoutRegion

internal class LeftEdgeComparator: Comparator<CutoutRegion> {
    override fun compare(
        a: CutoutRegion,
        b: CutoutRegion
    ): Int = compareValues(a.left, b.left)
}
