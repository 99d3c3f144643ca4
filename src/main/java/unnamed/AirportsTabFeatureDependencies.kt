package unnamed

/** The routes that the airports tab opens and that other features hold. */
interface AirportsTabFeatureDependencies {
    fun route(routesEnabled: Boolean, selectedAirportId: Long, targetType: String): BaseRoute
    fun defaultRoute(): BaseRoute
}
