/*
 * Tracks one pointer through a gesture, writing its id and position into the owner from the first
 * press until no pointer is pressed.
 */
package unnamed

private class PreferredEntryCollector(
    private val owner: ModifierChain,
) {
    suspend fun collect(scope: PointerAwaitScope) {
        val first = scope.awaitFirstPress()
        owner.trackedPointerId = first.id
        owner.trackedPosition = first.position

        while (true) {
            val event = scope.awaitEvent()

            val pressed = event.changes.filter { it.pressed }

            // Stay on the tracked pointer while it is still pressed, else take the first pressed one
            val preferred = pressed.firstOrNull { MiscUtils.idsEqual(it.id, owner.trackedPointerId) }
                ?: pressed.firstOrNull()
            if (preferred != null) {
                owner.trackedPointerId = preferred.id
                owner.trackedPosition = preferred.position
            }
            // Checked after the update, so the last pressed position stays in trackedPosition;
            // only the id is reset to -1.
            if (pressed.isEmpty()) {
                owner.trackedPointerId = -1L
                return
            }
        }
    }
}
