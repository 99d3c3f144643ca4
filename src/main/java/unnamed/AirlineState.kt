/*
 * Wraps an airline state as a SpacerType and prints it as Airline(state=...).
 */
package unnamed

public data class AirlineState(
  val state: UserFlightStatsFullAirlineState,
) : SpacerType {
  override fun toString(): String = "Airline(state=$state)"
}
