package unnamed

import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * What the trip details' purpose command hands its store: the update's result and the command's
 * purpose (FlightTripDetailsUpdatePurposeCommandHandler).
 */
class TripPurposeUpdated(val result: RequestResult<Unit>, val oldPurpose: UserFlightTripInfo.Purpose)
