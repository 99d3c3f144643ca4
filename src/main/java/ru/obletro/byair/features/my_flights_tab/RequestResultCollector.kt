/*
 * Turns results that other screens send back to the my-flights tab into actions for
 * MyFlightsTabVm. Each RequestResultData is matched on its string key, and its data is cast to the
 * result type that key carries. At most one action is dispatched per result; keys not listed fall
 * through the when with no effect.
 */
package ru.obletro.byair.features.my_flights_tab

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsRoute

import unnamed.MyFlightsAction
import unnamed.MyFlightsAction.MyFlightsItemAction.PullToRefresh as ReloadAction
import unnamed.RequestResultData
import unnamed.TripDetailsResult

class RequestResultCollector(
    val vm: MyFlightsTabVm
) : FlowCollector<RequestResultData> {
    /**
     * Called once per result the flow emits, so dispatches follow the order in which results
     * arrive.
     */
    override suspend fun emit(value: RequestResultData) {
        // Alert keys dispatch only when the user chose the positive answer; a negative answer is
        // dropped silently.
        when (value.key) {
            "RequestKeyOpenTripDetails" -> {
                // Each cast assumes the key always arrives with that result type; a mismatched
                // payload throws ClassCastException inside the collector.
                // The trip details answer whether the trips need reading again (a new name or
                // purpose); the tab then reloads them as its pull to refresh does.
                val result = value.data as TripDetailsResult
                if (result.reloadTrips) vm.dispatch(ReloadAction())
            }

            "RequestConfirmDeleteTrips" -> {
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.DismissAction())
                }
            }

            "RequestConfirmCombineTrips" -> {
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.RetryAction())
                }
            }

            "RequestConfirmSeparateTrips" -> {
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.ShowFiltersAction())
                }
            }

            "RequestConfirmChangeTripsOwnership" -> {
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.RefreshAction())
                }
            }

            "RequestConfirmDeleteFlight" -> {
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.BackAction())
                }
            }

            "RequestSelectFlightForQuickActions" -> {
                // Only the chosen option id reaches the viewmodel; nothing else from the
                // SelectedOption is used here.
                val result = value.data as CommonOptionsRoute.SelectedOption
                vm.dispatch(MyFlightsAction.OpenFlight(result.selectedOptionId))
            }

            "RequestKeyQuickActions" -> {
                val result = value.data as CommonOptionsRoute.SelectedOption
                vm.dispatch(MyFlightsAction.ConfirmOption(result.selectedOptionId))
            }

            "RequestKeySelectTransferOption" -> {
                // The transfer option choice goes to SelectOptionChanged, unlike the quick actions
                // key, which sends its choice as ConfirmOption.
                val result = value.data as CommonOptionsRoute.SelectedOption
                vm.dispatch(MyFlightsAction.SelectOptionChanged(result.selectedOptionId))
            }

            "RequestKeyAddFlightDetails" -> {
                // The booking info from the add-flight-details screen is passed through as is
                // inside a FlightBookingUpdate.
                val result = value.data as AddFlightDetailsRoute.AddFlightDetailsResult
                vm.dispatch(MyFlightsAction.FlightBookingUpdate(result.info))
            }

            "RequestConfirmCombineSingleFlight" -> {
                // Confirming the combine of a single flight leads to LoadMoreAction, a different
                // action from the one the RequestConfirmCombineTrips confirmation sends.
                if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                    vm.dispatch(MyFlightsAction.LoadMoreAction())
                }
            }
        }
    }
}
