/*
 * Reducer that returns a copy of the launcher state with the seat number shown.
 */
package unnamed

class FlagUpdateLambda : (LauncherViewState) -> LauncherViewState {
    override fun invoke(state: LauncherViewState): LauncherViewState =
        state.copy(seatNumberState = SeatNumberState.SeatNumberVisible)
}
