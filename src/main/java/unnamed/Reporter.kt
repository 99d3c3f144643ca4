package unnamed

/**
 * Reports a view model's work; flush sends what is still pending (called when the view model is
 * cleared).
 */
interface Reporter {

    fun flush()
}
