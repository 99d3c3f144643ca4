package ru.obletro.byair.features.flight_details.sub_features.share_flight

import ru.obletro.domain.location.LocationInfo

/**
 * The share-flight screen's pages, each with the data it shares, and the route its map page draws.
 */
class ShareFlightContainer(
    val pages: List<Page>,
) {

    class Page(val pageData: ShareFlightPageData)

    sealed interface ShareFlightPageData {
        object LiveTracking : ShareFlightPageData
    }

    sealed interface RouteSection {

        class RoutePoints(
            val departure: LocationInfo,
            val arrival: LocationInfo,
        )
    }
}
