package unnamed

import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * The trips with each trip that [predicate] picks replaced by [transform] of it; the others stay
 * as they are.
 */
fun updateFlights(
    trips: List<UserFlightTripInfo>,
    predicate: (UserFlightTripInfo) -> Boolean,
    transform: (UserFlightTripInfo) -> UserFlightTripInfo,
): List<UserFlightTripInfo> = trips.map { if (predicate(it)) transform(it) else it }

/** Picks the trip that the rename is for. */
class FlightUpdatePredicate(private val event: MyFlightsAction.RenameItem) : (UserFlightTripInfo) -> Boolean {
    override fun invoke(trip: UserFlightTripInfo): Boolean = trip.id == event.itemId
}

/** The trip under its new name. */
class FlightUpdateTransform(private val event: MyFlightsAction.RenameItem) : (UserFlightTripInfo) -> UserFlightTripInfo {
    override fun invoke(trip: UserFlightTripInfo): UserFlightTripInfo = trip.copy(name = event.name)
}

/** Picks the trip that holds the flight. */
class SeatFlightPredicate(private val flightId: Long) : (UserFlightTripInfo) -> Boolean {
    override fun invoke(trip: UserFlightTripInfo): Boolean = trip.flights.any { it.id == flightId }
}

/** The trip with the flight's seat quick action showing the new booking details. */
class SeatBookingUpdate(
    private val flightId: Long,
    private val bookingDetails: FlightBookingDetailsInfo,
) : (UserFlightTripInfo) -> UserFlightTripInfo {
    override fun invoke(trip: UserFlightTripInfo): UserFlightTripInfo = trip.copy(
        flights = trip.flights.map { flight ->
            if (flight.id != flightId) {
                flight
            } else {
                flight.copy(
                    quickActions = QuickActionsInfo(
                        flight.quickActions.groups.map { group ->
                            group.copy(
                                actions = group.actions.map { action ->
                                    if (action is QuickActionsInfo.Action.Seat) QuickActionsInfo.Action.Seat(bookingDetails) else action
                                },
                            )
                        },
                    ),
                )
            }
        },
    )
}
