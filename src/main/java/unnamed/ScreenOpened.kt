package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The email subscription screen was opened; EmailSubscriptionVm sends it to the store once per
 * view model. [openedFrom] travels in the route's params, so it is Parcelable.
 */
class ScreenOpened(val openedFrom: OpenedFrom) : NewsletterEvent {

    /**
     * The screen's openers: the newsletter prompt of the app's start checks, and the settings tab.
     */
    @Parcelize
    enum class OpenedFrom : Parcelable {
        AppLaunch,
        Settings,
    }
}
