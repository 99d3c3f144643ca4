/*
 * Holds two lists as one FilledState, split into filled and unfilled.
 */
package unnamed

data class FilledWithUnfilled(val filled: List<*>, val unfilled: List<*>) : FilledState
