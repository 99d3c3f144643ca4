package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/**
 * Gesture body that waits for a press. A touch or stylus press held past the long-press timeout
 * starts the long-press handling of [target] in [scope] and consumes the following release.
 */
internal fun longPressGesture(
    scope: CoroutineScope,
    target: LongPressTarget
): suspend AwaitPointerEventScope.() -> Unit = {
    val pressed = MutableStateFlow(false)
    val longPressTimeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val type = awaitFirstDown(pass = pass).type

    // Only touch (1) and stylus (3) presses are handled.
    if (type == 1 || type == 3) {
        try {
            try {
                // A release or cancellation before the timeout ends the wait normally and no long
                // press starts; holding past it throws the timeout exception caught below.
                withTimeout(longPressTimeout) {
                    waitForUpOrCancellation(pass = pass)
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // UNDISPATCHED runs onLongPress up to its first suspension before the release is
                // awaited.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    target.onLongPress(pressed)
                }
                waitForUpOrCancellation(pass = pass)?.consume()
            }
        } finally {
            // Resets pressed on every exit, cancellation included.
            pressed.value = false
        }
    }
}
