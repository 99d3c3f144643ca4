package unnamed

/**
 * The aircraft details screen's state, one branch per content: loading, error and data
 * (AircraftDetailsContent draws each).
 */
sealed interface AircraftDetailsState : ViewState {
    class Loading(val toolbar: ToolbarState) : AircraftDetailsState

    class Error(val toolbar: ToolbarState, val errorModel: AppErrorModel) : AircraftDetailsState

    class Data(
        val toolbar: ToolbarState,
        val items: List<AircraftDetailsListItem.ValueRow>,
        val isLoading: Boolean,
    ) : AircraftDetailsState
}
