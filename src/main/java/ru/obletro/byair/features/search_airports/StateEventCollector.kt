/*
 * Turns each location state collected from a flow into a LocationUpdate action dispatched to the
 * given SearchAirportsVm, one action per emitted state.
 */
package ru.obletro.byair.features.search_airports

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AirportScreenAction
import unnamed.UserLocationDelegate

internal class StateEventCollector(private val vm: SearchAirportsVm) :
    FlowCollector<UserLocationDelegate.LocationState> {
    override suspend fun emit(value: UserLocationDelegate.LocationState) {
        // Unknown and Unavailable both send a null location, so the view model cannot tell them
        // apart; only Available passes its location.
        when (value) {
            is UserLocationDelegate.LocationState.Unknown -> vm.dispatch(AirportScreenAction.LocationUpdate(
                null))
            is UserLocationDelegate.LocationState.Unavailable -> vm.dispatch(AirportScreenAction.LocationUpdate(
                null))
            is UserLocationDelegate.LocationState.Available -> vm.dispatch(AirportScreenAction.LocationUpdate(
                value.location))
        }
    }
}
