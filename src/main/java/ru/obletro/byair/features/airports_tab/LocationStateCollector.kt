/*
 * Collects user-location states from a flow and turns each one into a LocationChanged event
 * dispatched to the airports tab view model.
 */
package ru.obletro.byair.features.airports_tab

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.byair.R

import unnamed.FavoriteChangeEvents
import unnamed.UserLocationDelegate

class LocationStateCollector(
    private val vm: AirportsTabVm
) : FlowCollector<UserLocationDelegate.State> {

    /**
     * Error and Empty both dispatch a null location, so downstream handling sees no location for
     * either. Error also shows the location-error string through vm.messages, with 1 as the first
     * argument. Success forwards its location unchanged.
     */
    override suspend fun emit(value: UserLocationDelegate.State) {
        when (value) {
            is UserLocationDelegate.State.Error -> {
                vm.messages.get().show(1, vm.deps.strings.getString(R.string.favorite_airports_location_error))

                vm.dispatch(FavoriteChangeEvents.LocationChanged(null))
            }
            UserLocationDelegate.State.Empty -> {
                vm.dispatch(FavoriteChangeEvents.LocationChanged(null))
            }
            is UserLocationDelegate.State.Success -> {
                vm.dispatch(FavoriteChangeEvents.LocationChanged(location = value.location))
            }
        }
    }
}
