package ru.obletro.byair.features.flight_details.content.data.timeline

import unnamed.DisplayFormatter

/**
 * Forwards each Int to formatDelayMinutes and returns its result unchanged.
 */
class IntValueHandler(private val receiver: DisplayFormatter) : Function1<Int, Any?> {
    override fun invoke(minutes: Int): Any? {
        return receiver.formatDelayMinutes(minutes)
    }
}
