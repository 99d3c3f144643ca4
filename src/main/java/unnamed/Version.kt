/*
 * Orders versions by comparing their number lists component by component.
 */
package unnamed

import java.util.ArrayList

data class Version(
    private val inputVersion: ArrayList<Int>
) : Comparable<Version> {

    /**
     * The first differing pair decides; otherwise the longer list is greater, so 1.3 > 1.2.9 and
     * 1.2 < 1.2.1.
     */
    override fun compareTo(other: Version): Int {
        for ((x, y) in inputVersion.zip(other.inputVersion)) {
            val diff = x.compareTo(y)
            if (diff != 0) return diff
        }
        return inputVersion.size.compareTo(other.inputVersion.size)
    }

}
