/*
 * Immutable AstNode subtype holding one literal string; equality compares that string.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class AstCode(@Suppress("RedundantVisibilityModifier") public val literal: String) : AstNode()
