package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Wraps formatTime on the held receiver as a TemporalAccessor function value.
 */
class TemporalAccessorConverter(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(p1: TemporalAccessor): Any? {
        return receiver.formatTime(p1)
    }
}
