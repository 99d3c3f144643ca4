package unnamed

/**
 * An intent of the settings tab's screen (taps on its header, stats card, tooltips, banners, sheet
 * and rows), as the store's reducer takes it.
 */
interface ConfigInterface : SettingsTabsAction
