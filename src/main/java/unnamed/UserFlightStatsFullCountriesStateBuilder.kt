package unnamed

import android.content.res.Resources

/**
 * What the countries stats screen's state mapping reads: the app's resources (the percentage
 * subtitle) and the number formatter (the visited percentage).
 */
class UserFlightStatsFullCountriesStateBuilder(
    val resourcesManager: Resources,
    val appPreferences: NumberFormatter,
)
