/*
 * Adapts three pointer callbacks and an event pass into a suspend block that can run in a
 * PointerInputScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputLambda(
    private val onDown: (PointerInputChange) -> Unit,
    private val onMove: (PointerInputChange) -> Unit,
    private val onUp: (PointerInputChange) -> Unit,
    private val pass: PointerEventPass
) : suspend (PointerInputScope) -> Unit {
    /**
     * All callbacks and the pass go unchanged to detectPointerEvents on the given scope.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectPointerEvents(onDown, onMove, onUp, pass)
    }
}
