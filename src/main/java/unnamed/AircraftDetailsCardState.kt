/*
 * Immutable data for one aircraft details card: text, description, icon, clickability.
 */
package unnamed

data class AircraftDetailsCardState(
  val text: String,
  val description: String,
  val icon: CardIcon,
  val clickable: Boolean
)
