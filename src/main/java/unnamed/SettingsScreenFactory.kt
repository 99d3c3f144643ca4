package unnamed

import android.location.Location
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.domain.user.UserMapStatsInfo

/**
 * Puts the settings tab's state together from the store's inputs, in the order the reducer
 * SettingsTabsStore and its store wrapper pass them.
 */
class SettingsScreenFactory {

    fun createSettingsState(
        userInfo: UserInfo?,
        isDistanceInKm: Boolean,
        isEditProfileTooltipVisible: Boolean,
        isShareStatsTooltipVisible: Boolean,
        mapStats: UserMapStatsInfo?,
        userFlights: LocationFilter?,
        flightStats: UserFlightStatsInfo?,
        location: Location?,
        proBanner: Notice?,
        footerCard: Card?,
        profileBanner: ProfileBanner?,
        isExportInProgress: Boolean,
        isDataExportEnabled: Boolean,
        isReferralEnabled: Boolean,
        isFlightCompensationsEnabled: Boolean,
        currency: CurrencyInfo,
        compensationsCount: Int,
        isFoldableExpanded: Boolean,
        isSheetOpened: Boolean,
    ): SettingsState = SettingsState(
        userInfo, isDistanceInKm, isEditProfileTooltipVisible, isShareStatsTooltipVisible, mapStats,
        userFlights, flightStats, location, proBanner, footerCard, profileBanner, isExportInProgress,
        isDataExportEnabled, isReferralEnabled, isFlightCompensationsEnabled, currency,
        compensationsCount, isFoldableExpanded, isSheetOpened,
    )
}
