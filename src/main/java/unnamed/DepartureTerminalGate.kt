/*
 * Terminal and gate for a departure, with a locked flag.
 */
package unnamed

data class DepartureTerminalGate(
    val terminal: String,
    val gate: String,
    val isLocked: Boolean,
) : DataValue
