package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The settings tab's analytics events that the reducer SettingsTabsStore tracks by kind: 11 the
 * referral row opened, 12 the data export done, 13 the sheet opened, 14 the tab opened, 15 the
 * import row opened, 16 the widgets row opened, 17 the app shared. They carry no parameters.
 */
class SettingsTabsEvent(val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = when (kind) {
            11 -> "Settings_page_referral_open"
            12 -> "Settings_page_export_data_success"
            13 -> "Settings_page_sheet_open"
            14 -> "Settings_page_open"
            15 -> "Settings_page_import_open"
            16 -> "Settings_page_widgets_open"
            else -> "Settings_page_share_app"
        }

    override val params: Map<String, String>?
        get() = null
}

/**
 * The referral profile banner's events: 13 click, 14 close, 15 show (the keys of AnalyticsEvent4's
 * kinds 13 to 15).
 */
class ReferralAnalyticsEvent(val source: ReferralSourceInfo, val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = when (kind) {
            13 -> "Settings_page_referral_banner_click"
            14 -> "Settings_page_referral_banner_close"
            else -> "Settings_page_referral_banner_show"
        }

    override val params: Map<String, String>?
        get() = null
}

/**
 * The connections profile banner's events: 24 click, 25 close, 26 show (the keys of
 * PropertiesEvent's kinds 24 to 26).
 */
class ConnectionsBannerEvent(val banner: ProfileRef, val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = when (kind) {
            24 -> "Settings_page_connections_banner_click"
            25 -> "Settings_page_connections_banner_close"
            else -> "Settings_page_connections_banner_show"
        }

    override val params: Map<String, String>?
        get() = null
}
