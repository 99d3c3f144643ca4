/*
 * Pairs a data source with an optional label and an index, with value equality over all three
 * fields.
 */
package unnamed

class IndexedLabel(
    val source: DataInput,
    val label: String?,
    val index: Int,
) : IndexedBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedLabel) return false
        return source == other.source && label == other.label && index == other.index
    }

    /**
     * Multiplies the source hash by 31, adds the label hash (0 when null), multiplies by 31 again,
     * then adds indexHash(index).
     */
    override fun hashCode(): Int {
        var result = source.hashCode() * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        return indexHash(index) + result
    }
}
