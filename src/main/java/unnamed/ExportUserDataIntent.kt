package unnamed

/**
 * The user asked for a data export, sent to the email address in [value].
 */
class ExportUserDataIntent(val value: String) : SettingsTabsAction
