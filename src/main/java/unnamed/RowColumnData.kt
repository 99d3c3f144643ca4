/*
 * Mutable layout data made of a weight, a fill flag and a cross-axis alignment, with value
 * equality and a string that also prints a null flowLayoutData.
 */
package unnamed

class RowColumnData {
    var weight: Float = 0f
    var fill: Boolean = true
    var crossAxisAlignment: qh4? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnData) return false
        // compareTo treats NaN weights as equal and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result
        result = ValueHelpers.hashBoolean(result, 31, fill)
        // The trailing factor stands for the always-null flowLayoutData
        result = (result + (crossAxisAlignment?.hashCode() ?: 0)) * 31
        return result
    }

    override fun toString() =
        "RowColumnParentData(weight=$weight, " +
                "fill=$fill, " +
                "crossAxisAlignment=$crossAxisAlignment, " +
                "flowLayoutData=null)"
}
