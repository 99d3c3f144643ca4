package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Adapts formatTime to a function type, so it can be passed where a TemporalAccessor callback is
 * expected.
 */
class TemporalAccessorInvoker(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(time: TemporalAccessor): Any? {
        return receiver.formatTime(time)
    }
}
