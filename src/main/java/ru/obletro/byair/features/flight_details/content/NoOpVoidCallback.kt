/*
 * Second shared no-argument handler with an empty body; calling it has no effect.
 */
package ru.obletro.byair.features.flight_details.content

object NoOpVoidCallback : () -> Unit {
    override fun invoke() = Unit
}
