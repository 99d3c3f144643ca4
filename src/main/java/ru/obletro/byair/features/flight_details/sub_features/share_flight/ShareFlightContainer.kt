package ru.obletro.byair.features.flight_details.sub_features.share_flight

import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource
import unnamed.ButtonState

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

    sealed interface LiveTrackingContent {

        /** The text page: the flight's share text and its button. */
        class State(
            val text: TextSource,
            val buttonState: ButtonState,
        ) : LiveTrackingContent
    }
}
