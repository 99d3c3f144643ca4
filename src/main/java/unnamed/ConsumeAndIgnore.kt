package unnamed

/**
 * Callback that accepts an action and does nothing with it.
 */
class ConsumeAndIgnore : (FlightScreenAction) -> Unit {
    /**
     * Used where a callback is required but the action should have no effect.
     */
    override fun invoke(action: FlightScreenAction) {
    }
}
