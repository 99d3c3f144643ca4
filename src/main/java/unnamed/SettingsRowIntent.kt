package unnamed

/**
 * An action row of the settings tab was tapped.
 */
class SettingsRowIntent(val action: SettingsRowAction) : ConfigInterface
