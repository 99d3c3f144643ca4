/*
 * Moves a single cursor through the shared selection controller while a drag runs. onStart takes
 * the handle's layout position and zeroes the summed distance. Each onDrag adds its delta, maps
 * the new point back to a text index and reports a new value when the collapsed range changes.
 * onStop and clearSelection drop the drag state.
 */
package unnamed

internal class TimelineDragListener(val state: CursorSelectionController) : DragListener {

    override fun onDown() {
    }

    override fun onStart(startPoint: PointOffset, timeSource: TimeSource) {
        val time = adjustPosition(state.handlePosition(true))
        val mapState = state.layoutState
        if (mapState != null) {
            val selection = mapState.layoutResult
            if (selection != null) {
                // The drag starts here; each later position is this point plus the summed deltas.
                state.dragStart = selection.mapBackward(time)
                state.currentDragPosition = state.dragStart

                // Initializing offset
                state.dragDistance = PointOffset(0L)
                state.draggingHandle = HandleType.Cursor
                state.updateToolbar(false)
            }
        }
    }

    override fun onDrag(delta: PointOffset) {
        // Deltas are summed before the layout checks, so they still count while layout is missing.
        state.dragDistance = state.dragDistance + delta

        val mapState = state.layoutState ?: return
        val selection = mapState.layoutResult ?: return

        state.currentDragPosition = state.dragStart + state.dragDistance

        val currentRange = state.value.selection
        val startIndex = state.offsetMapping.mapIndex(
            selection.findIndex(
                state.currentDragPosition!!,
                true,
            )
        )
        // Start and end are equal, so dragging only moves a collapsed cursor and never widens a
        // selection.
        val newRange = ParcelWriter.rangeOf(startIndex, startIndex)

        if (newRange != currentRange) {
            val layoutState = state.layoutState
            if (layoutState == null || layoutState.touchMode) {
                state.hapticFeedback?.perform(9)
            }
            // Callback BEFORE selecting the range
            state.onValueChange(CursorSelectionController.createValue(state.value.text, newRange))
            state.lastSelection = newRange
        }
    }

    override fun onStop() {
        state.draggingHandle = null
        state.currentDragPosition = null
    }

    override fun onCancel() {
    }

    override fun clearSelection() {
        state.draggingHandle = null
        state.currentDragPosition = null
    }
}
