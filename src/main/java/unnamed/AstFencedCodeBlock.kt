/*
 * Immutable AST node holding a fenced code block's fence settings, info string and text.
 */
package unnamed

data class AstFencedCodeBlock(
        val fenceChar: Char,
        val fenceLength: Int,
        val fenceIndent: Int,
        val info: String,
        val literal: String
) : AstNode2()
