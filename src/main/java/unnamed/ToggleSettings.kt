/*
 * Serializable pairing of a contact option with enabled and visible flags.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class ToggleSettings (
  val option: ContactInfo,
  val enabled: Boolean,
  val visible: Boolean
)
