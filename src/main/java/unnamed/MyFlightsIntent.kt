package unnamed

/**
 * What the user does on the my-flights tab's list (the recap banner, the retry of a failed load).
 */
sealed interface MyFlightsIntent {
    class RecapBannerTap : MyFlightsIntent
    class Retry : MyFlightsIntent
}
