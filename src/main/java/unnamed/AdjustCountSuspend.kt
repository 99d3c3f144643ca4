/*
 * Calls the store's jumpTo with a target one above or below its history stack size, ignoring
 * IllegalArgumentException.
 */
package unnamed

internal suspend fun adjustCountSuspend(mode: Int, whiteboardScreenState: Store) {
    try {
        // Mode 0 gives size+1 (a stack of 3 gives 4); any other mode gives size-1 (3 gives 2).
        val retentionCount: Int = if (mode == 0){
            whiteboardScreenState.history.stack.size()+1
        } else {
            whiteboardScreenState.history.stack.size()-1
        }
        whiteboardScreenState.jumpTo(retentionCount,0)
    } catch (e: IllegalArgumentException) {
        // An index out of range is ignored.
    }
}
