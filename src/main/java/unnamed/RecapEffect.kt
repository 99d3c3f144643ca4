package unnamed

/**
 * The flight stats recap store's one-off news, as FlightStatsRecapVm handles them: a link to open,
 * the close (the screen goes back), and a result for the screen that opened the recap.
 */
sealed interface RecapEffect {
    class OpenUrl(val url: String) : RecapEffect

    class Animate : RecapEffect

    class Result(val key: String, val value: Any) : RecapEffect
}
