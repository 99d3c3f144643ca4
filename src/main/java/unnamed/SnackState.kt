package unnamed

/**
 * The snack of a screen: showing a message's text, or hidden (keeping the last text, if any).
 */
sealed interface SnackState {

    val text: String?

    class Hidden(override val text: String?) : SnackState

    class Showing(override val text: String) : SnackState
}
