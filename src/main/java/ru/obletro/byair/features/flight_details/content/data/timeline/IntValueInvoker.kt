package ru.obletro.byair.features.flight_details.content.data.timeline

import unnamed.DisplayFormatter

/**
 * Adapts formatDelayMinutes to an Int callback on the held receiver.
 */
class IntValueInvoker(private val receiver: DisplayFormatter) : Function1<Int, Any?> {
    override fun invoke(minutes: Int): Any? {
        return receiver.formatDelayMinutes(minutes)
    }
}
