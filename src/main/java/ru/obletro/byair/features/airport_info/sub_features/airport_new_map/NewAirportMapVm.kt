package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.AirportMapEffect
import unnamed.MapEvent as AirportMapEvent
import unnamed.AirportMapViewState as AirportMapState
import unnamed.AppDeps
import unnamed.AirportMapStateBuilder as Builder
import unnamed.MapControlEvent
import unnamed.UserLocationDelegate as LocationDelegate
import unnamed.NewAirportMapStore
import unnamed.navigateBack

/**
 * Initial state has no gates, no location and 3D off, so the map starts empty until events arrive.
 */
internal class NewAirportMapVm(
    deps: AppDeps,
    stateBuilder: Builder,
    store: NewAirportMapStore,
    private val getUserLocationDelegate: LocationDelegate
) :
    BaseTeaAppVm<AirportMapState, AirportMapEvent, AirportMapEffect>(
        initialState = stateBuilder.initialState(),
        deps = deps,
        store = store,
    ), LocationDelegate by getUserLocationDelegate {

    // The gate search (SearchAirportGateRoute), whose picked gate came back under
    // "RequestKeySelectGate" as an IndexEvent, is not in the build yet.

    init {
        start()
    }

    // Asks for the user's location (again on the location button).
    private fun start() {
        // Location updates become store events; failures only surface a message and Empty is
        // ignored.
        launchLoop {
            getUserLocationDelegate.observeLocation().collect { event ->
                when (event) {
                    is LocationDelegate.Event.Success -> dispatch(
                        AirportMapEvent.LocationEvent(event.location)
                    )
                    is LocationDelegate.Event.Error -> {
                        dependencies.messages().show(
                            1,
                            deps.resources.getString(R.string.location_searching_failed)
                        )
                    }
                    is LocationDelegate.Event.Empty -> Unit
                }
            }
        }
    }

    // The content's controls, as store commands.
    fun onViewEvent(event: MapControlEvent) {
        dispatch(
            when (event) {
                MapControlEvent.ZoomOut -> AirportMapEvent.Command.Dismiss()
                MapControlEvent.Toggle3D -> AirportMapEvent.Command.Cancel()
                is MapControlEvent.FilterSelect -> AirportMapEvent.Command.Select(event.id)
                MapControlEvent.Zoom -> AirportMapEvent.Command.Refresh()
                MapControlEvent.Locate -> AirportMapEvent.Command.Reset()
            }
        )
    }

    override suspend fun handleEffect(effect: AirportMapEffect) {
        when (effect) {
            is AirportMapEffect.Reset -> {
                // Reset re-runs start, asking for the user's location again.
                start()
            }
            // The gate search is not in the build yet.
            is AirportMapEffect.ShowGates -> Unit
            is AirportMapEffect.ShowError -> onError(effect.error)
            is AirportMapEffect.Dismiss -> {
                deps.router.navigateBack(true)
            }
        }
    }

    override fun onCleared() {
        // Stopping location updates before the base cleanup so the delegate does not keep running
        // after the screen is gone.
        getUserLocationDelegate.stop()
        super.onCleared()
    }
}
