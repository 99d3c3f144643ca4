package unnamed

/**
 * What the settings tab's content reports: taps on the profile header, the stats card, its
 * tooltips and the banners.
 */
sealed interface SettingsTabAction {

    data object Avatar : SettingsTabAction

    data object Login : SettingsTabAction

    data object Register : SettingsTabAction

    data object Open : SettingsTabAction

    data object Details : SettingsTabAction

    data object Close : SettingsTabAction

    data object Pro : SettingsTabAction

    /**
     * A tooltip was dismissed.
     */
    data object Dismiss : SettingsTabAction

    class ProBannerClick : SettingsTabAction

    class ProBannerDismiss : SettingsTabAction

    class RecapBannerClick : SettingsTabAction

    /** A row of the settings list was tapped. */
    data class ItemClick(val id: SettingsItemId) : SettingsTabAction
}
