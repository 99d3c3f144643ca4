/*
 * Holds an arrival terminal, a gate and a lock flag as a data value.
 */
package unnamed

data class ArrivalTerminalGate(val terminal: String, val gate: String, val isLocked: Boolean) : DataValue
