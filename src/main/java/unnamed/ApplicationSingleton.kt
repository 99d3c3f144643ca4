/*
 * Factory that ignores both arguments and returns the Application it was constructed with.
 */
package unnamed

import android.app.Application

class ApplicationSingleton(private val application: Application) : Function2<bt8, uu7, Application> {

    override operator fun invoke(
        scope: bt8,
        parameters: uu7
    ): Application = application
}
