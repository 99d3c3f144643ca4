package unnamed

import android.graphics.Bitmap
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer

/**
 * What the share-flight screen reports to its view model.
 */
sealed interface ShareFlightEvent {

    class PageChanged(
        val shareFlightPageData: ShareFlightContainer.ShareFlightPageData,
    ) : ShareFlightEvent

    /** The map and the two images of the first page; a capture that failed is null. */
    class FirstPageSnapshots(
        val mapBitmap: Bitmap?,
        val departureBitmap: Bitmap?,
        val stateBitmap: Bitmap?,
    ) : ShareFlightEvent

    /** The map and the two images of the second page; a capture that failed is null. */
    class SecondPageSnapshots(
        val mapBitmap: Bitmap?,
        val departureBitmap: Bitmap?,
        val stateBitmap: Bitmap?,
    ) : ShareFlightEvent
}
