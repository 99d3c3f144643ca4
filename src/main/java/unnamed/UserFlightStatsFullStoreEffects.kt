package unnamed

/**
 * The full flight stats store's one-off effects, as its command handlers send them.
 */
object UserFlightStatsFullStoreEffects {
    sealed interface Effect

    class Closed : Effect
}
