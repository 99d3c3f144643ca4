package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer

/**
 * What the share-flight screen reports to its view model.
 */
sealed interface ShareFlightEvent {

    class PageChanged(
        val shareFlightPageData: ShareFlightContainer.ShareFlightPageData,
    ) : ShareFlightEvent
}
