package unnamed

import com.norraren.android.R
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState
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
     * signed-in user. Debug (answered too) is not listed.
     */
    fun map(state: SettingsState): SettingsTabState {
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
            items = items,
        )
    }

    /** The store's intent for a tap of the content; null for a tap the content does not send. */
    fun intentOf(action: SettingsTabAction): ConfigInterface? = when (action) {
        is SettingsTabAction.ItemClick -> SettingsItemIntent(action.id)
        SettingsTabAction.Close -> CloseSheetIntent()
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
