/*
 * Represents a literal text string as an AstNode, with value equality from the data class.
 */
package unnamed

data class AstText(val literal: String) : AstNode()
