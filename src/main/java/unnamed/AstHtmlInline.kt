/*
 * AstNode subtype that carries one inline HTML fragment as literal text.
 */
package unnamed

data class AstHtmlInline(val literal: String) : AstNode()
