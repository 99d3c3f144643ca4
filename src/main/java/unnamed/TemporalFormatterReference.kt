/*
 * Callable object that forwards each TemporalAccessor to the receiver's o and returns its result.
 */
package unnamed

import java.time.temporal.TemporalAccessor

class TemporalFormatterReference(private val receiver: DisplayFormatter) {

	operator fun invoke(accessor: TemporalAccessor) = receiver.o(accessor)
}
