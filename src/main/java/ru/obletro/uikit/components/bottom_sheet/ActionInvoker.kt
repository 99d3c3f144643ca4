/*
 * Wraps a plain action so it can be passed where a suspend function is expected.
 */
package ru.obletro.uikit.components.bottom_sheet

class ActionInvoker(private val action: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        action()
    }
}
