/*
 * Immutable data value pairing an aircraft model and tail number with a lock flag.
 */
package unnamed

data class Aircraft(
    val model: String,
    val tailNumber: String,
    val isLocked: Boolean): DataValue
