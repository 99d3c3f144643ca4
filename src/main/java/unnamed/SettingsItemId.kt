package unnamed

/**
 * The settings tab's list rows, in the order the reducer SettingsTabsStore handles them; each is
 * named after the effect its tap sends.
 */
enum class SettingsItemId {
    Notifications,
    About,
    ShareApp,
    Support,
    Faq,
    Feedback,
    Privacy,
    Widgets,
    Import,
    Rate,
    Referral,
    CloseSheet,
    Legal,
    Account,
    Units,
    Currency,
    Log,
    Logout,
    Debug,
}
