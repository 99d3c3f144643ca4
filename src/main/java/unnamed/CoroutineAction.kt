package unnamed

/**
 * Pointer-input coroutine body; [kind] selects the gesture that is awaited and [block] holds what it reports to.
 */
class CoroutineAction(
    val kind: Int,
    val block: Any?,
) : suspend (AwaitPointerEventScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? = when (kind) {
        // Reports the release, or null when the gesture is cancelled, as seen in the pass held in
        // block.
        0 -> scope.waitForUpOrCancellation(block as PointerEventPass)
        1 -> {
            scope.awaitFirstDown(true, PointerEventPass.Main)
            val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
            // Only a completed release fires the tap; a cancelled gesture reports nothing.
            if (up != null) {
                (block as TapCallback).invoke()
            }
            Unit
        }
        2 -> {
            // Consumes the press before reporting its position, then consumes the release, so
            // later handlers find both consumed.
            val down = scope.awaitPress()
            down.consume()
            (block as (Offset) -> Any?)(Offset(down.position))
            scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            Unit
        }
        else -> {
            // Reports the pressed state for every event until the coroutine is cancelled.
            var event = (scope as PointerEventHandlerCoroutine).awaitPointerEvent(PointerEventPass.Initial)
            while (true) {
                (block as PressStateCallback).invoke(!allReleased(event))
                event = scope.awaitPointerEvent(PointerEventPass.Initial)
            }
        }
    }
}
