package unnamed

/**
 * The settings tab store's news: what the reducer SettingsTabsStore sends to its view model, each
 * one a screen, sheet, link or message to open.
 */
interface SettingsEffect

class OpenShareEffect : SettingsEffect

class OpenEditEffect : SettingsEffect

class CloseSheetEffect : SettingsEffect

class OpenDialogEffect : SettingsEffect

class ShowSubscribeEffect : SettingsEffect

class ShowPaywallEffect : SettingsEffect

class OpenStatsEffect : SettingsEffect

class ShowSignInEffect : SettingsEffect

class ShowProfileEffect : SettingsEffect

class OpenLinkEffect : SettingsEffect

class OpenNotificationsEffect : SettingsEffect

class OpenPermissionEffect : SettingsEffect

class OpenAboutEffect : SettingsEffect

/** The app's share text, with its link. */
class ShareAppEffect(val text: String) : SettingsEffect

class OpenSupportEffect : SettingsEffect

class OpenFaqEffect : SettingsEffect

class OpenFeedbackEffect : SettingsEffect

class OpenPrivacyEffect : SettingsEffect

class OpenWidgetsEffect : SettingsEffect

class OpenImportEffect : SettingsEffect

class OpenRateEffect : SettingsEffect

class OpenReferralEffect : SettingsEffect

class OpenLegalEffect : SettingsEffect

class OpenAccountEffect : SettingsEffect

class OpenUnitsEffect : SettingsEffect

class OpenCurrencyEffect : SettingsEffect

class OpenLogEffect : SettingsEffect

class OpenLogoutEffect : SettingsEffect

class OpenDebugEffect : SettingsEffect

class ShowErrorEffect(val error: Throwable) : SettingsEffect

/** The user data export finished. */
class ShowSuccessEffect : SettingsEffect

// The view model SettingsTabViewModel's further branches, news that the reducer SettingsTabsStore
// does not send (no news of its does the same): each opens its screen.

class EmptyMarker16 : SettingsEffect

class LanguageClicked : SettingsEffect

class ExportDataClicked : SettingsEffect

class CalendarSyncClicked : SettingsEffect

class ConnectedAccountsClicked : SettingsEffect

class AppIconClicked : SettingsEffect

class DeleteAccountClicked : SettingsEffect
