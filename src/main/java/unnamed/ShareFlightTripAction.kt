package unnamed

import android.graphics.Bitmap
import ru.obletro.byair.features.flight_trip.share.ShareAction

/**
 * What the trip share screen sends to its store: the sheet's close, the story button and the share
 * icon (ShareFlightTripContent), and the pictures that the content captured for a share.
 */
sealed interface ShareFlightTripAction {

    object Close : ShareFlightTripAction

    object ShareStory : ShareFlightTripAction

    object Share : ShareFlightTripAction

    /**
     * The map (with its markers and airport badges), the stats card and the logo captured for [kind]
     * (ShareAction.Default for the share icon, ShareAction.Alternate for the story); a part that could
     * not be captured is null.
     */
    class ImagesCaptured(
        val kind: ShareAction,
        val map: Bitmap?,
        val ticket: Bitmap?,
        val logo: Bitmap?,
    ) : ShareFlightTripAction
}
