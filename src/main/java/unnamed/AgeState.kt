/*
 * Pairs two aircraft details card states under a labeled value.
 */
package unnamed

internal data class AgeState(
    val state1: AircraftDetailsCardState,
    val state2: AircraftDetailsCardState,
) : Labeled {

    override fun toString(): String = "Age(state1=$state1, state2=$state2)"
}
