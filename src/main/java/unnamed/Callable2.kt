/*
 * Turns a flight timeline and a reference time into a function over FlightDetailsInfo. Each call
 * builds date fields from the info and passes them, with the timeline and time, to
 * DateCalculator.calculate.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZonedDateTime

class Callable2(
    val timeline: FlightDetailsTimelineObj,
    val time: ZonedDateTime?,
    val variant: Int,
) : (FlightDetailsInfo) -> LocalDateTime? {
    override fun invoke(info: FlightDetailsInfo): LocalDateTime? {
        when (variant) {
            0 -> {
                val fields = DateFieldsFactory.from(info)
                // The time must be non-null by the time this is invoked; a null time throws
                // NullPointerException here.
                val time = this.time!!
                return DateCalculator.calculate(timeline, fields, time)
            }
            else -> {
                val fields = DateFieldsFactory.from(info)
                val time = this.time!!
                return DateCalculator.calculate(timeline, fields, time)
            }
        }
    }
}
