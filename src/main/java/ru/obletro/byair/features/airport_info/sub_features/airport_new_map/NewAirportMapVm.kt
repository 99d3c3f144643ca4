/*
 * Runs the airport map screen's logic on BaseTeaAppVm, where the store holds the state, events go
 * in through dispatch and the store's effects come back to handleEffect. Three sources feed
 * events: location updates from the delegate, the control events passed to onViewEvent, and gate
 * choices returned by the gate search dialog under GATE_RESULT_KEY. Effects restart the location
 * request, open that dialog, show an error or navigate back, and onCleared stops the delegate.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute.GateIndex
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute.SearchParams
import unnamed.AirportMapEffect
import unnamed.MapEvent as AirportMapEvent
import unnamed.AirportMapViewState as AirportMapState
import unnamed.AppDeps
import unnamed.AirportMapStateBuilder as Builder
import unnamed.MapControlEvent
import unnamed.UserLocationDelegate as LocationDelegate
import unnamed.NewAirportMapStore
import unnamed.navigateBack
import unnamed.showDialog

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

    companion object {
        /**
         * Used by registerRequestKeys, by the results() filter and by the SearchParams sent to the
         * gate dialog, and all three must use the same string.
         */
        private const val GATE_RESULT_KEY = "RequestKeySelectGate"
    }

    init {
        registerRequestKeys(GATE_RESULT_KEY)

        launchLoop {
            results().collect { result ->
                when (result.key) {
                    GATE_RESULT_KEY -> {
                        // Data that arrives under this key is cast to GateIndex, and its index
                        // becomes an IndexEvent for the store.
                        val data = result.castData<GateIndex>()
                        dispatch(AirportMapEvent.IndexEvent(data.index))
                    }
                    else -> Unit
                }
            }
        }
        // start runs last in init, after the results collector has been launched.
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
                        // Errors are not dispatched to the store, so a failed lookup leaves the
                        // state unchanged.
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
        // The when is an expression and must cover every MapControlEvent, so a new control type
        // fails to compile until it is mapped here.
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
            is AirportMapEffect.ShowGates -> {
                // The gate search receives GATE_RESULT_KEY so its selection comes back through
                // results() above.
                deps.router.showDialog(
                    SearchAirportGateRoute(
                        params = SearchParams(
                            requestKey = GATE_RESULT_KEY,
                            airportIata = effect.airportIata,
                            gates = effect.gates
                        )
                    )
                )
            }
            is AirportMapEffect.ShowError -> onError(effect.error)
            is AirportMapEffect.Dismiss -> {
                deps.router.navigateBack(true)
            }
        }
    }

    override fun onCleared() {
        // Location observation is stopped before the base class clears.
        getUserLocationDelegate.stop()
        super.onCleared()
    }
}
