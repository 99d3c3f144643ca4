/*
 * Pointer-input loop in which each round reads the Main pass and then the Final pass. It ends
 * after a round in which all changes are released, or any change is consumed or out of bounds. It
 * also ends when the event type is 2, which sets changedFlag, or when the Final pass shows
 * consumption. When the selected pointer goes up, selection moves to another pressed pointer if
 * there is one.
 */
package unnamed

class SelectionSyncCoroutine(
    val changedFlag: CallbackHolder,
    val selected: FlagHolder,
    val candidate: FlagHolder,
) : suspend (PointerScope) -> Unit {

    // Follows the selected pointer until it is released, consumed or leaves the bounds.
    override suspend fun invoke(scope: PointerScope) {
        val handler = scope as PointerHandlerScope
        var done = false
        while (!done) {
            val event: PackedSize2 = handler.awaitEvent(EventPass.Main)
            if (event.changes.all { isReleased(it) }) {
                done = true
            }
            if (event.changes.any {
                    it.isConsumed() || isOutOfBounds(it, handler.owner.boundsSize, handler.touchPadding())
                }) {
                done = true
            }
            if (event.type == 2) {
                changedFlag.value = true
                done = true
            }
            // The Final pass is awaited and the selection is updated even when done is already
            // set, so this round always completes.
            val finalEvent: PackedSize2 = handler.awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                done = true
            }
            val selectedId = (selected.value as PointerChange).id
            if (isPointerUp(event, selectedId)) {
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    selected.value = pressed
                    candidate.value = pressed
                }
            } else {
                // candidate becomes null when the selected id is absent from this event.
                candidate.value = event.changes.firstOrNull { it.id == selectedId }
            }
        }
    }
}
