package unnamed

/**
 * An event of the settings tab store: the screen's intents and the command handlers' results,
 * each folded by the reducer SettingsTabsStore.
 */
interface SettingsTabsAction
