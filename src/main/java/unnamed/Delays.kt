package unnamed

/** The delays sheet's kinds of page (as the airport page's lowered view model opens it: PageType.AirportPage). */
object Delays {
    enum class DelayType { AirportPage }
}
