/*
 * Passes this pointer-input scope, the down, move and up callbacks and the chosen event pass to
 * PointerEventDetector.detectPointerEvents, suspending for as long as that call runs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pointerInputHandler(
    onDown: (change: PointerInputChange) -> Unit,
    onMove: (change: PointerInputChange) -> Unit,
    onUp: (change: PointerInputChange) -> Unit,
    pass: PointerEventPass,
) {
    PointerEventDetector.detectPointerEvents(
        this,
        onDown,
        onMove,
        onUp,
        pass
    )
}
