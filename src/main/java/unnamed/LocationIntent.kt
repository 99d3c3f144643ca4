package unnamed

import android.location.Location

/**
 * The user's location changed; the settings tab shows it.
 */
class LocationIntent(val location: Location) : SettingsTabsAction
