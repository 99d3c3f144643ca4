/*
 * Query input carrying a screen state, compared by that state.
 */
package unnamed

data class Input(val inputState: ScreenState2) : QueryInput
