/*
 * Holds a text value together with its error flag and enabled state.
 */
package unnamed

internal data class Input(
  val text: String,
  val hasError: Boolean,
  val enabled: Boolean
)
