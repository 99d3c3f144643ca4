package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

import unnamed.FlightDetailsNavigation
import unnamed.FlightsNavigation
import unnamed.navigateTo

/**
 * A single flight opens its details directly, skipping the list; otherwise the list of flights for
 * the selected aircraft opens.
 */
internal suspend fun LoadAircraftsLambda(
    flights: List<UserFlightFullStatsPartInfo.Flight>,
    vm: UserFlightStatsFullAircraftsVm,
    selectedAircraft: String,
) {
    vm.deps.router.apply {
        // An empty list also takes the list branch, since only exactly one flight counts.
        if (flights.size == 1) {
            navigateTo(
                FlightDetailsRoute(
                    FlightDetailsRoute.FlightDetailsParams(
                        FlightDetailsNavigation.OpenedFrom.UserStatsFlightsList,
                        FlightDetailsRoute.FlightDetailsType.createType(
                            flights[0].id,
                            flights[0].codeshareId,
                        ),
                    )
                )
            )
        } else {
            // The opening source tells the flights screen whether selectedAircraft is a model or a
            // tail number, according to isAircraftModel in the current state.
            with(vm.state) {
                navigateTo(
                    FlightsRoute(
                        FlightsRoute.FlightsParams(
                            selectedAircraft,
                            flights,
                            if (isAircraftModel) {
                                FlightsNavigation.OpenedFrom.UserFlightStatsAircraftModel
                            } else {
                                FlightsNavigation.OpenedFrom.UserFlightStatsAircraftTailN
                            },
                        )
                    )
                )
            }
        }
    }
}
