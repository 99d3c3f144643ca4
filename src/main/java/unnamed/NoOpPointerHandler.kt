/*
 * A pointer input handler that ignores every change, with Default as a shared instance to reuse.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

class NoOpPointerHandler : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {}

    companion object {
        val Default = NoOpPointerHandler()
    }
}
