/*
 * Search bar state wrapping a single input screen state.
 */
package unnamed

data class SearchBar(val inputState: ScreenState2) : SearchBarState
