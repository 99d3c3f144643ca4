package ru.obletro.byair.features.flight_details.content.data.timeline

import unnamed.DisplayFormatter

/**
 * Binds the receiver's formatDelayMinutes as an Int callback, returning its result.
 */
class IntValueResolverAdapter(private val receiver: DisplayFormatter) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return receiver.formatDelayMinutes(p1)
    }
}
