package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the paywall v3 route was opened from; travels in PaywallV3Route.Params, so it is Parcelable.
 */
@Parcelize
enum class PaywallSource : Parcelable {
    ShareWithFamily,
    Aircraft,
    TravelDocs,
    Profile,
    CalendarSync,
    ImportEmail,
    FlightsSearch,
    AppLaunch,
    QuickScan,
}
