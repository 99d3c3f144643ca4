package ru.obletro.byair.features.flight_details.content.data.timeline

import unnamed.DisplayFormatter

/**
 * Function value that forwards each Int to formatDelayMinutes on the receiver.
 */
class IntValueConverter(private val receiver: DisplayFormatter) : Function1<Int, Any?> {
    override fun invoke(minutes: Int): Any? {
        return receiver.formatDelayMinutes(minutes)
    }
}
