/*
 * Closed set of screen states: loading, a titled state with an index, or a failure carrying its
 * error.
 */
package unnamed

sealed interface ScreenState {
    class Loading : ScreenState
    class Titled(val index: Int, val title: String) : ScreenState
    class Failure(val error: Throwable) : ScreenState
}
