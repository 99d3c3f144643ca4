package unnamed

/**
 * A result the settings tab's command handlers send back to its store.
 */
interface StoreResult : SettingsTabsAction
