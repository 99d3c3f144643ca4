package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsVm
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

import unnamed.AnalyticsScreen
import unnamed.StatsPartType
import unnamed.navigateTo

/**
 * A single flight opens its details directly, skipping the list; otherwise the list of flights for
 * the selected aircraft opens.
 */
internal suspend fun LoadAircraftsLambda(
    flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    vm: UserFlightStatsFullAircraftsVm,
    selectedAircraft: String,
) {
    vm.deps.router.apply {
        // A reference with no flight attached also takes the list branch, even with a count of one.
        if (flights.isSingleFlight) {
            navigateTo(
                FlightDetailsRoute(
                    FlightDetailsRoute.FlightDetailsParams(
                        AnalyticsScreen.UserStatsFlightsList,
                        FlightDetailsRoute.FlightDetailsType.createType(
                            flights.singleFlight!!.id,
                            flights.singleFlight!!.codeshareId,
                        ),
                    )
                )
            )
        } else {
            // The opening source tells the flights screen whether selectedAircraft is a model or a
            // tail number, according to the route's isFiltered flag.
            with(vm.settings) {
                navigateTo(
                    FlightsRoute(
                        FlightsRoute.FlightsParams(
                            selectedAircraft,
                            flights,
                            if (isFiltered) {
                                StatsPartType.UserFlightStatsAircraftModel
                            } else {
                                StatsPartType.UserFlightStatsAircraftTailN
                            },
                        )
                    )
                )
            }
        }
    }
}
