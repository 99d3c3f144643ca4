package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Forwards the TemporalAccessor to formatTime; it reads nothing of its own.
 */
class TemporalAccessorReader(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(time: TemporalAccessor): Any? {
        return receiver.formatTime(time)
    }
}
