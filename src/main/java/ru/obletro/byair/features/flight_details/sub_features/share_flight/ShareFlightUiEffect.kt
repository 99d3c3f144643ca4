package ru.obletro.byair.features.flight_details.sub_features.share_flight

import android.content.Intent
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer.ShareFlightPageData

/**
 * What the share store asks ShareFlightVm to do (the branches of its handleEffect).
 */
sealed interface ShareFlightUiEffect {
    class StartActivity(val intent: Intent) : ShareFlightUiEffect
    class StartChooser(val intent: Intent, val title: String?) : ShareFlightUiEffect
    class OpenInstagram : ShareFlightUiEffect
    class CopyImage(val filePath: String) : ShareFlightUiEffect
    class ScrollToTop : ShareFlightUiEffect
    class ScrollToBottom : ShareFlightUiEffect
    class ScrollToPrevious : ShareFlightUiEffect
    class ScrollToNext : ShareFlightUiEffect
    class OpenUrl(val url: String) : ShareFlightUiEffect
    class ShowAlertMessage(val message: String) : ShareFlightUiEffect
    class HideProgress : ShareFlightUiEffect
    class SaveFile(val file: String) : ShareFlightUiEffect
    /** The page to show; the pager scrolls to the page that holds it. */
    class ScrollToItemRequested(val index: ShareFlightPageData) : ShareFlightUiEffect
    class ShareWithFamily : ShareFlightUiEffect
}
