/*
 * Function object that formats a ZonedDateTime with the formatter's dMMM pattern.
 */
package unnamed

import java.time.ZonedDateTime

class DateFormatFunction(
    private val formatter: DateFormatter
) : (ZonedDateTime) -> String {

    override fun invoke(time: ZonedDateTime) = formatter.format(DateFormat.dMMM, time)

}
