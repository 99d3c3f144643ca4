/*
 * Carries a departure's scheduled date and time as strings, plus a locked flag, as a DataValue.
 */
package unnamed

data class DepartureScheduledTime(
    val date: String,
    val time: String,
    val isLocked: Boolean
) : DataValue
