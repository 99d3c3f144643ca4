package ru.obletro.byair.features.search_airports

import kotlinx.coroutines.flow.FlowCollector

import unnamed.SearchIntent
import unnamed.UserLocationDelegate

/**
 * Turns location events into intents; Empty and Error both send a null location, so they
 * cannot be told apart later.
 */
internal class LocationEventCollector(
    private val vm: SearchAirportsVm,
) : FlowCollector<UserLocationDelegate.Event> {
    override suspend fun emit(value: UserLocationDelegate.Event) {
        when (value) {
            is UserLocationDelegate.Event.Success -> vm.dispatch(
                SearchIntent.UserLocationChanged(value.location)
            )

            is UserLocationDelegate.Event.Empty,
            is UserLocationDelegate.Event.Error,
                -> vm.dispatch(
                SearchIntent.UserLocationChanged(null)
            )
        }
    }
}
