package unnamed

/**
 * The flight compensations screen's states, as its contents read them.
 */
sealed interface CompensationScreenState {

    /** The compensation claim page, opened at [url] in a web view. */
    class Content(val url: String) : CompensationScreenState
}
