package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Wraps formatTime on the held receiver as a TemporalAccessor function value.
 */
class TemporalAccessorConverter(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(time: TemporalAccessor): Any? {
        return receiver.formatTime(time)
    }
}
