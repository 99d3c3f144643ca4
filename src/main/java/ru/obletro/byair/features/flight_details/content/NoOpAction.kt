/*
 * Singleton callback taking no arguments whose invocation has no effect at all.
 */
package ru.obletro.byair.features.flight_details.content

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
