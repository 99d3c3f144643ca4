package unnamed

/**
 * Actions of the aircraft details screen: opening its sections, choosing an aircraft, back, retry
 * and the toolbar's question icon.
 */
sealed interface AircraftDetailsAction {
    class OpenCabinAction : AircraftDetailsAction
    class OpenDetailsAction : AircraftDetailsAction
    class OpenEngineAction : AircraftDetailsAction
    class OpenFuelAction : AircraftDetailsAction
    class OpenInfoAction : AircraftDetailsAction
    class OpenSeatsAction : AircraftDetailsAction
    class SelectIdAction(val id: Long) : AircraftDetailsAction
    object BackClick : AircraftDetailsAction
    object RetryClick : AircraftDetailsAction
    object BackIconClick : AircraftDetailsAction
    object QuestionIconClick : AircraftDetailsAction
}
