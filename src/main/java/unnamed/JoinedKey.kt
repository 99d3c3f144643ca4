package unnamed

/**
 * Represents a pair of elements of different types.
 *
 * @param left the left element.
 * @param right the right element.
 */
class JoinedKey<out L, out R>(private val left: L, private val right: R) {
    /**
     * Returns the left value.
     */
    fun getLeft(): L = left

    /**
     * Returns the right value.
     */
    fun getRight(): R = right

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey<*, *>) return false

        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    override fun hashCode(): Int {
        // Enum hashCode is identity based, while the ordinal stays the same across runs; equal
        // keys still get equal hashes.
        val leftHash = when (left) {
            is Enum<*> -> (left as Enum<*>).ordinal
            else -> left.hashCode()
        }

        val rightHash = when (right) {
            is Enum<*> -> (right as Enum<*>).ordinal
            else -> right.hashCode()
        }

        // Example: left ordinal 2, right hash 5 gives 2 * 31 + 5 = 67.
        return leftHash * 31 + rightHash
    }

    override fun toString(): String {
        return "JoinedKey(left=$left, right=$right)"
    }
}
