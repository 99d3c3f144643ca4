package ru.obletro.byair.core.ui.bottom_sheet

// Exposes a plain callback as a suspending one
class DismissAdapter(private val receiver: () -> Unit) : suspend () -> Unit {
    /**
     * Runs the callback directly with no suspension, so it returns as soon as the callback does.
     */
    override suspend fun invoke() {
        receiver()
    }
}
