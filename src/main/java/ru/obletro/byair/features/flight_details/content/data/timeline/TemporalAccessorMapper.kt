package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Function value forwarding each TemporalAccessor to formatTime on the receiver.
 */
class TemporalAccessorMapper(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(time: TemporalAccessor): Any? {
        return receiver.formatTime(time)
    }
}
