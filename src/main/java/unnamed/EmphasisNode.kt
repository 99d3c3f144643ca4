/*
 * AST node for emphasis. Its equality and hash depend only on the delimiter string, so two nodes
 * with the same delimiter are equal.
 */
package unnamed

class EmphasisNode(
    val delimiter: String
) : AstNode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmphasisNode) return false
        if (delimiter != other.delimiter) return false

        return true
    }

    override fun hashCode(): Int {
        return delimiter.hashCode()
    }

    override fun toString(): String {
        return "AstEmphasis(delimiter=" + delimiter + ")"
    }
}
