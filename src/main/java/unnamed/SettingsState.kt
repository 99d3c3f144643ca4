package unnamed

import android.location.Location
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.domain.user.UserMapStatsInfo

/**
 * The settings tab store's state: what the reducer SettingsTabsStore has gathered from its command
 * handlers and the screen, as SettingsScreenFactory puts it together. Nulls stand for what has not
 * loaded yet. The tab's content reads it as SettingsTabState, and its view model holds it.
 */
data class SettingsState(
    val userInfo: UserInfo?,
    val isDistanceInKm: Boolean,
    val isEditProfileTooltipVisible: Boolean,
    val isShareStatsTooltipVisible: Boolean,
    val mapStats: UserMapStatsInfo?,
    val userFlights: LocationFilter?,
    val flightStats: UserFlightStatsInfo?,
    val location: Location?,
    val proBanner: Notice?,
    val footerCard: Card?,
    val profileBanner: ProfileBanner?,
    val isExportInProgress: Boolean,
    val isDataExportEnabled: Boolean,
    val isReferralEnabled: Boolean,
    val isFlightCompensationsEnabled: Boolean,
    val currency: CurrencyInfo,
    val compensationsCount: Int,
    val isFoldableExpanded: Boolean,
    val isSheetOpened: Boolean,
) : ViewState
