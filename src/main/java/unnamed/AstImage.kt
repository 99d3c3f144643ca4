/*
 * An AstNode subtype carrying title and destination strings, compared by value.
 */
package unnamed

data class AstImage(
    val title: String,
    val destination: String
) : AstNode()
