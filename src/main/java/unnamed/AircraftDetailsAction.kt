package unnamed

/**
 * Actions of the aircraft details screen: opening its sections and choosing an aircraft.
 */
sealed interface AircraftDetailsAction {
    class OpenCabinAction : AircraftDetailsAction
    class OpenDetailsAction : AircraftDetailsAction
    class OpenEngineAction : AircraftDetailsAction
    class OpenFuelAction : AircraftDetailsAction
    class OpenInfoAction : AircraftDetailsAction
    class OpenSeatsAction : AircraftDetailsAction
    class SelectIdAction(val id: Long) : AircraftDetailsAction
}
