/*
 * Represents an indented code block in the syntax tree by its literal text alone, and compares,
 * hashes and prints nodes by that literal only.
 */
package unnamed

internal class AstIndentedCodeBlock constructor(
    literal: String,
) : AstNode() {
    /**
     * The literal contents of a code block.
     */
    val literal: String = literal

    override fun toString(): String =
        "AstIndentedCodeBlock(" +
                "literal=$literal" +
                ")"
    /**
     * Two blocks are equal exactly when their literal strings are equal, whatever their other node
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AstIndentedCodeBlock) return false

        if (this.literal != other.literal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + literal.hashCode()
        return result
    }
}
