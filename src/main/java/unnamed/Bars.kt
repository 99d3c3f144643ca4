/*
 * Pairs a label with a list of doubles and compares instances by both as values.
 */
package unnamed

class Bars(
    val label: String,
    val values: List<Double>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bars) return false
        if (label != other.label) return false
        if (values != other.values) return false
        return true
    }

    /**
     * Folds the label hash, then the list hash, with the usual 31 multiplier, so it agrees with
     * equals.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String = "Bars(label=$label, values=$values)"
}
