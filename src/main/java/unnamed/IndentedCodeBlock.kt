/*
 * Immutable AST block that holds the literal text of an indented code block, with equality and
 * hashing based only on that literal.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
public class IndentedCodeBlock(literal: String) : AstBlock() {
    public val literal: String = literal

    /**
     * Two blocks are equal exactly when their literals match, which keeps equals consistent with
     * hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndentedCodeBlock) return false
        if (literal != other.literal) return false

        return true
    }

    public override fun hashCode(): Int {
        return literal.hashCode()
    }

    public override fun toString(): String {
        return "AstIndentedCodeBlock(literal=" + literal + ")"
    }
}
