/*
 * Long-taking handler that ignores its argument and does nothing.
 */
package ru.obletro.byair.features.flight_details.content

object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
