package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.core.ui.getDistanceUnitNameRes
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.uikit.TextSource
import unnamed.SettingsListItem.SettingsItem
import unnamed.SettingsListItem.SettingsItem.SettingsItemKind

/**
 * Turns the settings tab view model's state into what its content draws, and the content's taps
 * into the store's intents.
 */
object SettingsStateMapper {

    /**
     * The rows whose taps the view model answers (the store's effect for each row id), in the
     * order the list shows them; Referral only while the remote flag allows it, Logout only for a
     * signed-in user. Debug (answered too) is not listed. The stats card leads the list once the
     * brief stats have loaded.
     */
    fun map(state: SettingsState, resources: Resources): SettingsTabState {
        val ids = buildList {
            add(SettingsItemId.Account)
            add(SettingsItemId.Notifications)
            add(SettingsItemId.Units)
            add(SettingsItemId.Currency)
            add(SettingsItemId.Import)
            add(SettingsItemId.Widgets)
            add(SettingsItemId.ShareApp)
            if (state.isReferralEnabled) add(SettingsItemId.Referral)
            add(SettingsItemId.Rate)
            add(SettingsItemId.Feedback)
            add(SettingsItemId.Support)
            add(SettingsItemId.Faq)
            add(SettingsItemId.About)
            add(SettingsItemId.Privacy)
            if (state.userInfo?.hasAuth == true) add(SettingsItemId.Logout)
        }
        val items = ids.mapIndexed { index, id ->
            val kind = when {
                ids.size == 1 -> SettingsItemKind.SINGLE
                index == 0 -> SettingsItemKind.TOP
                index == ids.lastIndex -> SettingsItemKind.BOTTOM
                else -> SettingsItemKind.MIDDLE
            }
            SettingsItem(
                id = id,
                kind = kind,
                title = TextSource.ResourceIdSource(titleOf(id)),
                subtitle = null,
                value = if (id == SettingsItemId.Currency) TextSource.StringSource(state.currency.code) else null,
                badgeCount = 0,
                iconRes = R.drawable.ic_settings_24dp,
                tintIcon = true,
                isNew = false,
                showDivider = kind == SettingsItemKind.TOP || kind == SettingsItemKind.MIDDLE,
            )
        }
        val mapStats = state.mapStats
        return SettingsTabState(
            toolbar = AppToolbarConfig(TextSource.ResourceIdSource(R.string.settings)),
            withMap = mapStats != null,
            userFlights = UserFlightsMapState.fromMapStats(
                mapStats ?: UserMapStatsInfo(emptyList()),
                enabled = mapStats != null,
                zoomPoint = null,
                homeAirport = null,
            ),
            loadState = if (state.isExportInProgress) LoadState.LoadingState else LoadState.Loaded,
            items = listOfNotNull(statsOf(state, resources)) + items,
        )
    }

    /** The stats card from the brief stats, the user's profile and the two tooltips' flags. */
    private fun statsOf(state: SettingsState, resources: Resources): SettingsListItem.FlightStats? {
        val stats = state.flightStats ?: return null
        val user = state.userInfo
        val status = TravelStatusBadgeData(null, user?.travelStatus ?: UserFullInfo.TravelStatus.None)
        val name = user?.name.orEmpty()
        val isPro = user?.isSubscriber == true
        return SettingsListItem.FlightStats(
            SettingsModel.Stats(
                user = if (user?.hasAuth == true) {
                    SettingsModel.Stats.User.Profile(name, status, isPro, user.avatarUrl)
                } else {
                    SettingsModel.Stats.User.NoProfile(
                        name, status, isPro, user?.avatarUrl,
                        TextSource.ResourceIdSource(R.string.settings_tab_stats_sign_in),
                    )
                },
                flightsCount = stats.totalFlights,
                // Under a day the card counts hours.
                days = if (stats.totalDays >= 1f) {
                    SettingsModel.Stats.Duration.Days(stats.totalDays, ItemTint())
                } else {
                    SettingsModel.Stats.Duration.Count(stats.totalHours.toInt())
                },
                label = resources.getString(stats.totalDistance.getDistanceUnitNameRes()),
                count = stats.totalDistance.value,
                tint = ItemTint(),
                countriesCount = stats.flags.size,
                countries = stats.flags,
                statsTooltip = TooltipState(
                    TextSource.ResourceIdSource(R.string.settings_tab_stats_share_tooltip_title),
                    TextSource.ResourceIdSource(R.string.settings_tab_stats_share_tooltip_text),
                    state.isShareStatsTooltipVisible,
                ),
                headerTooltip = TooltipState(
                    TextSource.ResourceIdSource(R.string.settings_tab_stats_profile_tooltip_title),
                    TextSource.ResourceIdSource(R.string.settings_tab_stats_profile_tooltip_text),
                    state.isEditProfileTooltipVisible,
                ),
            )
        )
    }

    /**
     * The store's intent for a tap of the content; null for a tap that no intent answers. The stats
     * card's tap opens the sheet as its close button closes it; its details chip and the photo mark
     * their tooltips shown and open the full stats and the edit profile (the sign-up sheet for a
     * user who has not signed in). A dismissed tooltip is the profile one while it shows, else the
     * share one.
     */
    fun intentOf(action: SettingsTabAction, state: SettingsState): ConfigInterface? = when (action) {
        is SettingsTabAction.ItemClick -> SettingsItemIntent(action.id)
        SettingsTabAction.Open -> OpenSheetIntent()
        SettingsTabAction.Close -> CloseSheetIntent()
        SettingsTabAction.Details -> ShareProfileStatsIntent()
        SettingsTabAction.Avatar -> ToggleProfileIntent()
        SettingsTabAction.Login -> OpenEditIntent()
        SettingsTabAction.Register -> PaywallIntent()
        SettingsTabAction.Pro -> SubscribeIntent()
        SettingsTabAction.Dismiss ->
            if (state.isEditProfileTooltipVisible) EditProfileTooltipIntent() else ShareStatsTooltipIntent()
        else -> null
    }

    private fun titleOf(id: SettingsItemId): Int = when (id) {
        SettingsItemId.Account -> R.string.settings_tab_item_account_title
        SettingsItemId.Notifications -> R.string.settings_tab_item_notifications_title
        SettingsItemId.Units -> R.string.settings_tab_item_units_title
        SettingsItemId.Currency -> R.string.settings_tab_item_currency_title
        SettingsItemId.Import -> R.string.settings_tab_item_import_title
        SettingsItemId.Widgets -> R.string.settings_tab_item_widgets_title
        SettingsItemId.ShareApp -> R.string.settings_tab_item_share_app_title
        SettingsItemId.Rate -> R.string.settings_tab_item_rate_title
        SettingsItemId.Referral -> R.string.settings_tab_item_referral_title
        SettingsItemId.Feedback -> R.string.settings_tab_item_feedback_title
        SettingsItemId.Support -> R.string.settings_tab_item_support_title
        SettingsItemId.Faq -> R.string.settings_tab_item_faq_title
        SettingsItemId.About -> R.string.settings_tab_item_about_title
        SettingsItemId.Privacy -> R.string.settings_tab_item_privacy_title
        SettingsItemId.Logout -> R.string.settings_tab_item_logout_title
        else -> R.string.settings
    }
}
