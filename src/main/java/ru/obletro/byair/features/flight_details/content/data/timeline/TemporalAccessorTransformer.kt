package ru.obletro.byair.features.flight_details.content.data.timeline

import java.time.temporal.TemporalAccessor

import unnamed.DisplayFormatter

/**
 * Passes input unchanged to formatTime and returns that call's result as is.
 */
class TemporalAccessorTransformer(private val receiver: DisplayFormatter) : Function1<TemporalAccessor, Any?> {
    override fun invoke(time: TemporalAccessor): Any? {
        return receiver.formatTime(time)
    }
}
