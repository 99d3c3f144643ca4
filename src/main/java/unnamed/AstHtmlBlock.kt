/*
 * An AstNode holding a literal string, where equality, hashing and toString all use only that
 * literal, so two blocks with the same text are equal whatever their identity.
 */
package unnamed

class AstHtmlBlock(val literal: String) : AstNode() {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        }
        else {
            if (other !is AstHtmlBlock) {
                return false
            }
            val that: AstHtmlBlock = `other`
            if ((`literal` != that.`literal`)) {
                return false
            }
            true
        }
    }

    override fun hashCode(): Int {
        return `literal`.hashCode()
    }

    override fun toString(): String {
        return "AstHtmlBlock(" + "literal=" + `literal` + ")"
    }
}
