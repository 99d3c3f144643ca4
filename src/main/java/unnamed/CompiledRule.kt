/*
 * Holds a place index together with optional precompiled key, negative-key and value patterns.
 */
package unnamed

import java.util.regex.Pattern

data class CompiledRule(
  val place: Int,
  val keyRegex: Pattern?,
  val keyNegativeRegex: Pattern?,
  val valueRegex: Pattern?,
)
