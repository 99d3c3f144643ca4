package unnamed

/**
 * A row of the settings tab's list was tapped.
 */
class SettingsItemIntent(val item: SettingsItemId) : ConfigInterface
