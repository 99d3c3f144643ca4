/*
 * Immutable airport map view state: gates, user location, search visibility, an optional terminal
 * filter, a 3D switch, a camera position and the selected terminal and gate.
 */
package unnamed

data class NewAirportMapViewState(
    val gates: Gates,
    val terminalsFilter: AppFiltersListState?,
    val use3D: Boolean,
    val userLocation: UserLocation,
    val showSearch: Boolean,
    val camera: CameraPosition?,
    val selectedTerminal: Terminal?,
    val selectedGate: Gate?
): ViewStateBase {
    /**
     * Initial state built from gates, location and search visibility alone: no terminal filter, 3D
     * off, no camera, nothing selected.
     */
    constructor(gates: Gates, userLocation: UserLocation, showSearch: Boolean) : this(
        gates = gates, terminalsFilter = null, use3D = false, userLocation = userLocation, showSearch = showSearch,
        camera = null,
        selectedTerminal = null,
        selectedGate = null
    )
}
