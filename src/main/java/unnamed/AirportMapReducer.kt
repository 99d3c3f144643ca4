/*
 * Keeps the airport map screen's terminals, gates, selection, 3D flag and user location in private
 * fields, and turns each MapEvent into a full rebuild of AirportMapViewState. Each branch of
 * reduce that changes a field sets it first and then calls updateState. updateState derives the
 * camera, the terminal filter options, the gate markers and the selection overlays from those
 * fields alone and assigns the result to scope.state. A successful load result fills the terminal
 * and gate lists and applies the preselection from the route params; until then both lists are
 * empty, so every lookup by id finds nothing.
 */
package unnamed

import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapStoreCommand
import ru.obletro.byair.R
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute.NewAirportMapParams
import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.domain.airport.AirportTerminalInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Holds the airport map screen's selection, filter and location flags, and rebuilds the whole
 * AirportMapViewState from them after every event that changes them.
 */
@StabilityInferred(parameters = 0)
internal class AirportMapReducer(
    appScope: CoroutineScope,
    analyticsTracker: AnalyticsTrackerUseCase,
    private val stateBuilder: AirportMapStateBuilder,
    private val params: NewAirportMapParams,
    permissionsManager: PermissionsManager,
) : BaseAnalyticsViewModel<AirportMapViewState, MapEvent, NewAirportMapStoreCommand, AirportMapEffect>(appScope, analyticsTracker) {
    private var selectedTerminal: AirportTerminalInfo? = null
    private var selectedGate: AirportGateInfo? = null
    private var filtersExpanded = false
    private var isLocating = false
    private var userLocation: Location? = null

    /**
     * Replaced only by a successful load result, and only as a pair; every lookup by id in reduce
     * searches these lists.
     */
    private var terminals: List<AirportTerminalInfo> = emptyList()
    private var gates: List<AirportGateInfo> = emptyList()

    /**
     * Builds the state from the current field values instead of patching the previous state, so
     * only the values at the time of the call matter, not the order in which they were changed.
     */
    private fun updateState(scope: CommandSink<AirportMapViewState, NewAirportMapStoreCommand, AirportMapEffect>) {
        val location = userLocation
        val userLocationState = AirportMapViewState.UserLocation(
            userLocation = location?.let { Point.fromLngLat(it.longitude, it.latitude) },
            zoomToLocation = isLocating
        )

        val airportCenter = Point.fromLngLat(
            params.airportLocation.longitude,
            params.airportLocation.latitude
        )
        // Search is shown only when at least one gate is loaded, whether or not any terminals
        // exist.
        val isEntire = gates.isNotEmpty()

        // Every loaded gate becomes a marker whatever the terminal filter; a selected terminal
        // only adds its polygon overlay.
        val gatesList = gates.map { gate ->
            AirportMapViewState.Gate(
                name = gate.name,
                id = gate.id,
                location = Point.fromLngLat(
                    gate.location.longitude,
                    gate.location.latitude
                )
            )
        }

        // The camera zooms closest to a selected gate, then to a selected terminal, else shows the whole airport
        val cameraTarget = when {
            // For example, a selected gate gives zoom 18.0 at the gate even when a terminal is
            // also selected; a terminal alone gives 16.0 at its center; with neither, the camera
            // uses 14.0 at the airport coordinates from the params.
            selectedGate != null -> {
                // The var is read again with !! because a mutable property gets no smart cast;
                // this branch has already checked that it is not null.
                val gate = selectedGate!!
                AirportMapViewState.Camera(
                    location = Point.fromLngLat(gate.location.longitude, gate.location.latitude),
                    zoom = 18.0
                )
            }
            selectedTerminal != null -> {
                val terminal = selectedTerminal!!
                AirportMapViewState.Camera(
                    location = Point.fromLngLat(terminal.center.longitude, terminal.center.latitude),
                    zoom = 16.0
                )
            }
            else -> {
                AirportMapViewState.Camera(
                    location = airportCenter,
                    zoom = 14.0
                )
            }
        }

        val selectedItem = selectedTerminal
        val options = buildList {
            // The all-terminals entry appears only when terminals exist; its payload -1 is the
            // value the Select branch treats as clearing the terminal.
            if (terminals.isNotEmpty()) {
                add(
                    AppFiltersListState.Option(
                        text = TextSource.ResourceIdSource(R.string.all_terminals),
                        isSelected = selectedItem == null,
                        payload = -1
                    )
                )
            }
            // Options are marked selected by id match; with two terminals and none selected, the
            // list is the selected all-terminals entry followed by both terminals unselected.
            addAll(
                terminals.map { terminal ->
                    AppFiltersListState.Option(
                        text = TextSource.StringSource(terminal.name),
                        isSelected = selectedItem?.id == terminal.id,
                        payload = terminal.id
                    )
                }
            )
        }
        val filtersState = AppFiltersListState(options = options)

        // Null when no terminal is selected; otherwise the polygon is converted into a new
        // ArrayList of Mapbox Points.
        val terminalArea = selectedTerminal?.let {
            AirportMapViewState.Terminal(
                id = it.id,
                name = it.name,
                points = ArrayList(it.polygon.map { point ->
                    Point.fromLngLat(point.longitude, point.latitude)
                })
            )
        }

        // The selected gate appears both here and in gatesList.
        val selectedGateAnnotation = selectedGate?.let {
            AirportMapViewState.Gate(
                name = it.name,
                id = it.id,
                location = Point.fromLngLat(it.location.longitude, it.location.latitude)
            )
        }

        val newState = AirportMapViewState(
            gates = AirportMapViewState.Gates(gatesList),
            terminalsFilter = filtersState,
            use3D = filtersExpanded,
            userLocation = userLocationState,
            showSearch = isEntire,
            camera = cameraTarget,
            selectedTerminal = terminalArea,
            selectedGate = selectedGateAnnotation
        )
        scope.state = newState
    }

    override fun reduce(
        scope: CommandSink<AirportMapViewState, NewAirportMapStoreCommand, AirportMapEffect>,
        event: MapEvent
    ) {
        when (event) {
            is MapEvent.Command -> when (event) {
                is MapEvent.Command.Reset -> scope.send(AirportMapEffect.Reset())
                is MapEvent.Command.Dismiss -> scope.send(AirportMapEffect.Dismiss())
                is MapEvent.Command.Refresh -> {
                    // This command toggles 3D (use3D); each press flips it, so two presses
                    // restore the previous state.
                    filtersExpanded = !filtersExpanded
                    // Its analytics event (FilterToggleEvent) is in no file.
                    updateState(scope)
                }

                is MapEvent.Command.Select -> {
                    val index = event.index
                    selectedTerminal = if (index != -1) {
                        // An id that matches no terminal is still tracked, with a fallback name,
                        // and leaves no terminal selected.
                        val terminal = terminals.find { it.id == index }
                        trackEvents(
                            TerminalSelectedEvent(
                                airportIata = params.airportIata,
                                terminalName = terminal?.name ?: ""
                            )
                        )
                        terminal
                    } else {
                        null
                    }
                    // Any Select, including all terminals, drops the gate selection.
                    selectedGate = null
                    updateState(scope)
                }

                is MapEvent.Command.Cancel -> {
                    // The effect carries a snapshot copy of the current gates.
                    val currentGates = gates.toList()
                    scope.send(AirportMapEffect.ShowGates(currentGates, params.airportIata))
                }
            }
            is MapEvent.ResultEvent -> when (event) {
                is MapEvent.ResultEvent.Result -> when (val result = event.result) {
                    is RequestResult.Failure -> scope.send(AirportMapEffect.ShowError(result.error))
                    is RequestResult.Success -> {
                        val data = result.value
                        val newTerminals = data.terminals
                        val newGates = data.gates
                        terminals = newTerminals
                        gates = newGates
                        // startIndex is matched against terminal ids and endIndex against gate
                        // ids, each on its own; an id with no match leaves that selection null.
                        selectedTerminal = newTerminals.find { it.id == params.startIndex }
                        selectedGate = newGates.find { it.id == params.endIndex }
                        // The state is published before the open event is tracked.
                        updateState(scope)
                        trackEvents(
                            AirportMapOpenEvent(
                                airportIata = params.airportIata,
                                from = params.from,
                                enabled = params.enabled,
                                isTerminalsFound = data.terminals.isNotEmpty(),
                                isGatesFound = newGates.isNotEmpty()
                            )
                        )
                    }
                }
            }
            is MapEvent.IndexEvent -> {
                // Selecting a gate also selects the terminal whose id equals the gate's
                // terminalId; an unknown gate id clears both selections.
                selectedGate = gates.find { it.id == event.index }
                selectedTerminal = terminals.find { it.id == selectedGate?.terminalId }
                updateState(scope)
            }
            is MapEvent.LocationEvent -> {
                userLocation = event.location
                // Only the state built for the new location carries the locating flag
                isLocating = true
                updateState(scope)
                // Cleared right after the rebuild, so states built for later events do not zoom to
                // the location again.
                isLocating = false
            }
        }
    }
}
