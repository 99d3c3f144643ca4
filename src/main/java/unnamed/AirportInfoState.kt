package unnamed

/**
 * The airport info screen: loading, an error that replaces the screen, or its content (the
 * [AirportInfoContentState] that AirportInfoStateBuilder builds).
 */
sealed interface AirportInfoState : AirportDataSource {

    object Loading : AirportInfoState

    class Error(val error: AppErrorModel) : AirportInfoState
}
