package ru.obletro.byair.features.flight_details.content.data.timeline

import unnamed.DisplayFormatter

/**
 * Binds the receiver's formatDelayMinutes as an Int callback, returning its result.
 */
class IntValueResolverAdapter(private val receiver: DisplayFormatter) : Function1<Int, Any?> {
    override fun invoke(minutes: Int): Any? {
        return receiver.formatDelayMinutes(minutes)
    }
}
