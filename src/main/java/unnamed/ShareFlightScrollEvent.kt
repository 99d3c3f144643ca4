package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer

/**
 * What the share-flight view model asks the screen's pager to scroll to.
 */
sealed interface ShareFlightScrollEvent {

    class ScrollToItem(
        val pageData: ShareFlightContainer.ShareFlightPageData,
    ) : ShareFlightScrollEvent

    /** The first page's snapshots are asked for. */
    class First : ShareFlightScrollEvent

    /** The second page's snapshots are asked for. */
    class Second : ShareFlightScrollEvent

    /** The scroll requests of ShareFlightVm's effects; the pager's ScrollToPageEffect acts on ScrollToItem only. */
    class ScrollToTop : ShareFlightScrollEvent
    class ScrollToBottom : ShareFlightScrollEvent
    class ScrollToPrevious : ShareFlightScrollEvent
    class ScrollToNext : ShareFlightScrollEvent
}
