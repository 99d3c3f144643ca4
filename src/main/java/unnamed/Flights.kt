/*
 * Holds a flight count and a preformatted average duration as RowContent.
 */
package unnamed

data class Flights(
    val total: Int,
    val averageDurationFormatted: String
) : RowContent
