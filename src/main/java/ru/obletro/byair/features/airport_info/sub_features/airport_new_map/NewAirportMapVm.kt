package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute.GateIndex
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute.SearchParams
import unnamed.AirportMapEffect
import unnamed.AirportMapEvent
import unnamed.AirportMapState
import unnamed.AirportMapStateUi
import unnamed.AppDeps
import unnamed.Builder
import unnamed.UserLocationDelegate as LocationDelegate
import unnamed.MapController
import unnamed.NewAirportMapStore
import unnamed.navigateBack
import unnamed.showDialog

/**
 * Initial state has no markers, no location and location disabled, so the map starts empty until
 * events arrive.
 */
internal class NewAirportMapVm(
    deps: AppDeps,
    stateBuilder: Builder<AirportMapStateUi, AirportMapState>,
    store: NewAirportMapStore,
    private val getUserLocationDelegate: LocationDelegate
) :
    BaseTeaAppVm<AirportMapStateUi, AirportMapState, AirportMapEvent, AirportMapEffect, NewAirportMapStore>(
        initialState = AirportMapState(
            markers = AirportMapState.Markers(
                list = emptyList()
            ),
            eventIndex = null,
            runMotion = false,
            userLocation = AirportMapState.UserLocation(
                zoom = 0,
            ),
            location = null,
            locationEnabled = false,
            userZoom = null,
            enabledIndex = null,
        ),
        deps = deps,
        store = store,
    ), LocationDelegate by getUserLocationDelegate {

    companion object {
        private const val GATE_RESULT_KEY = "RequestKeySelectGate"
    }

    val mapController = MapController()

    init {
        // Subscribing before the collector starts, so a gate result returned from the search
        // screen under this key is delivered here.
        subscribeResults(GATE_RESULT_KEY)

        launch {
            requestResults.results().collect { result ->
                when (result.key) {
                    // The search route is opened with this same key, so only results from that
                    // screen reach this branch.
                    GATE_RESULT_KEY -> {
                        // The result payload for this key is a GateIndex; its index is fed to the
                        // store as an event.
                        val data = result.data<GateIndex>()
                        sendEvent(AirportMapEvent.IndexEvent(data.index))
                    }
                    else -> Unit
                }
            }
        }
        // Location updates become store events; failures only surface a message and Empty is
        // ignored.
        launch {
            getUserLocationDelegate.observeLocation().collect { event ->
                when (event) {
                    is LocationDelegate.Event.Success -> sendEvent(
                        AirportMapEvent.LocationEvent(event.location)
                    )
                    is LocationDelegate.Event.Error -> {
                        messenger.controller().show(
                            1,
                            deps.resources.getString(R.string.location_searching_failed)
                        )
                    }
                    is LocationDelegate.Event.Empty -> Unit
                }
            }
        }
    }

    override suspend fun handleEffect(effect: AirportMapEffect) {
        when (effect) {
            is AirportMapEffect.Refresh -> {
                // Refresh re-runs start, reloading the map data.
                start()
            }
            is AirportMapEffect.OpenGateSearch -> {
                // The gate search receives GATE_RESULT_KEY so its selection comes back through
                // requestResults above.
                deps.router.showDialog(
                    SearchAirportGateRoute(
                        params = SearchParams(
                            resultRequestKey = GATE_RESULT_KEY,
                            airportIata = effect.airportIata,
                            gates = effect.gates
                        )
                    )
                )
            }
            is AirportMapEffect.ScrollToIndex -> {
                scrollTo(effect.index)
            }
            is AirportMapEffect.ShowMotion -> {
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
