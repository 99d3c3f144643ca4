/*
 * Holds a label, its display value and a percent, and toString prints all three.
 */
package unnamed

data class LabeledPercentItem(val text: String, val value: String, val percent: Float) {
    override fun toString(): String = "Item(text=$text, value=$value, percent=$percent)"
}
