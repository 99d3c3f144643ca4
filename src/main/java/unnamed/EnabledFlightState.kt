/*
 * Holds the display fields of a flight row in its enabled form. status() reports the rightText
 * resource as the departure status; airlineName and codeshareId may be null.
 */
package unnamed

internal data class EnabledFlightState(
  val isOldest: Boolean,
  val topText: String,
  val modelName: String,
  val airlineName: String?,
  val flightId: Long,
  val codeshareId: Long?,
  val rightText: StringResource,
) : DisabledBase {
  override fun status(): DepartureStatus = rightText

  override fun toString(): String =
    "Enabled(isOldest=$isOldest, topText=$topText, modelName=$modelName, airlineName=$airlineName, " +
      "flightId=$flightId, codeshareId=$codeshareId, rightText=$rightText)"
}
