/*
 * Singleton callback taking no arguments that does nothing when invoked.
 */
package ru.obletro.byair.features.flight_details.content

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
