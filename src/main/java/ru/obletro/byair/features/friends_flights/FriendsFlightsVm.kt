package ru.obletro.byair.features.friends_flights

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.friends_flights.store.FriendsFlightsStore
import unnamed.AnalyticsScreen
import unnamed.AppDeps
import unnamed.navigateTo

/**
 * The friends' flights tab's view model: the view's events go to the store as they are; the
 * store's effects open a flight's page or show an error.
 */
class FriendsFlightsVm(
    deps: AppDeps,
    store: FriendsFlightsStore,
) : BaseTeaAppVm<FriendsFlightsState, Any, FriendsFlightsEffect>(FriendsFlightsState.Loading, deps, store) {

    fun handleViewEvent(event: Any) {
        dispatch(event)
    }

    override suspend fun handleEffect(effect: FriendsFlightsEffect) {
        when (effect) {
            is FriendsFlightsEffect.OpenFlightDetails -> with(deps) {
                router.navigateTo(
                    FlightDetailsRoute(
                        FlightDetailsRoute.FlightDetailsParams(
                            AnalyticsScreen.FriendsFlights,
                            effect.codeshareId
                                ?.let { FlightDetailsRoute.FlightDetailsType.CodeshareType(it) }
                                ?: FlightDetailsRoute.FlightDetailsType.FlightIdType(effect.flightId),
                        ),
                    ),
                )
            }

            is FriendsFlightsEffect.ShowMessage -> handleError(effect.error)
        }
    }
}
