package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * The app's resources, as the notification channels read their titles and descriptions.
 */
class AppResources(private val context: Context) {
    val stringProvider: Resources
        get() = context.resources
}
