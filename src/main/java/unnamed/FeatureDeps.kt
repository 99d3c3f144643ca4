package unnamed

/**
 * What the flight stats screens take from outside their feature: the full stats view model opens
 * an airline's page, the airline list and an info sheet through it (the airlines screen calls no
 * member of it).
 */
interface FeatureDeps {
    fun airlineScreen(airlineRegNumber: String, airlineName: String, airlineIsRetired: Boolean): BaseRoute

    fun allAirlinesScreen(): BaseRoute

    fun infoScreen(title: String, description: String): BaseRoute
}
