/*
 * Adapts a DateFormatter's format method into a function from TemporalAccessor to CharSequence.
 */
package unnamed

import java.time.temporal.TemporalAccessor

class TemporalFormatReference(private val receiver: DateFormatter) :
    Function1<TemporalAccessor, CharSequence> {
    override fun invoke(p0: TemporalAccessor): CharSequence {
        return receiver.format(p0)
    }
}
