package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Function value forwarding each TemporalAccessor to formatTime on the receiver.
 */
class TemporalAccessorMapper(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(p1: TemporalAccessor): Any? {
        return receiver.formatTime(p1)
    }
}
