/*
 * Singleton callback that accepts a Long and discards it without effect.
 */
package ru.obletro.byair.features.flight_details.content

object IgnoreLongCallback : (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
