package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FlightTravelDocsInfo(
	val docs: List<TravelDocType>,
	val maxCount: Int,
) {
	/**
	 * An empty companion still lets companion extensions be declared on this type.
	 */
	public companion object
}
