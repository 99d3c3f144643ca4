/*
 * Supplies map data for the airport-info route. It accepts only AirportInfoRoute, and get casts
 * the route without checking, so call it only after canHandle returned true. It merges a map state
 * built from the resource provider's state with a marker flow for that route's airport, and wraps
 * the result in a LoadingFlow.
 */
package unnamed

class AirportInfoMapDataProviderImpl(
    private val airportDataSource: RetainedStateHolder,
    private val resourceProvider: SettingsStore
) : FilterStep {

    override fun canHandle(route: BaseRoute): Boolean = route is AirportInfoRoute

    override suspend fun get(navigationState: BaseRoute): MapFeatureData<OnEntryAction> {
        val airportId = (navigationState as AirportInfoRoute).airport.id

        ViewAnnotationUtils.log("AirportInfoMapDataProvider", "getMapState for screenKey=${navigationState.screenKey}, airportId=$airportId")

        val mapState = MapStateHolder(resourceProvider.state, MapStateMapper(0))

        // The airport is looked up by id in the data source's airports, and every call to get
        // builds new flows.
        val airportFlow = SuspendFlow(AirportLoader(airportDataSource.airports, airportId, null))

        val marker = MapFilter(
            MapStateHolder(airportFlow, AirportStateMapper(airportId, null, 0), 7),
            0
        )

        val content = RecentsService(
            mapState,
            marker,
            MapTransform(airportId, null),
            1
        )

        return LoadingFlow(content, 0)
    }
}
