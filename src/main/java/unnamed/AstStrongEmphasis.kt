/*
 * An immutable AstNode data value holding only its delimiter string, which also decides equality.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class AstStrongEmphasis(val delimiter: String) : AstNode()
