/*
 * Sends one of two flight-service updates, using the id and value read from the source payload;
 * kind 0 updates the aircraft, and any other kind updates the aircraft model.
 */
package unnamed

public class TimedRequestAction(
    private val kind: Int,
    private val service: ServiceHolder,
    private val source: SourceHolder,
) {
    public suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            // The payload type must match kind, or this cast throws.
            val payload = source.payload as JsonPayload2
            service.flightService.updateFlightAircraft(payload.id, LongValueDTO(payload.value))
        }

        else -> {
            val payload = source.payload as AircraftPayload
            service.flightService.updateAircraftModel(payload.id, AircraftModelDto(payload.value))
        }

    }
}
