/*
 * Pairs two AircraftDetailsCardState values and exposes them as a Labeled item.
 */
package unnamed

data class Seats(
    val state1: AircraftDetailsCardState,
    val state2: AircraftDetailsCardState
) : Labeled
