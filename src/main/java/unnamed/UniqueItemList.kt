/*
 * Holds LabeledValue items whose labels must be distinct, and calls failPrecondition with the
 * offending label otherwise; equality and hash follow the item list.
 */
package unnamed

class UniqueItemList(vararg items: LabeledValue) {
    /**
     * Each item is matched against all items, itself included, so a unique label yields exactly
     * one hit.
     */
    init {
        items.forEach { item ->
            val labels = items
                .filter { it.label == item.label }

            if (labels.size != 1) {
                failPrecondition(
                    """'${item.label}' must be unique. """ +
                            "Actual [$labels]"
                )
            }
        }
    }

    val items = items.toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
