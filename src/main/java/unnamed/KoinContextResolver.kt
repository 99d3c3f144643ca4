/*
 * Looks up the Android Context in a Koin scope and replaces any lookup failure with a
 * ContextResolutionException, dropping the original exception.
 */
package unnamed

import android.content.Context

/**
 * Resolve [Scope] Android [Context]
 */
fun Scope.resolveContext(): Context {
    return try {
        get<Context>()
    } catch (exception: Exception) {
        throw ContextResolutionException(
            "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
        )
    }
}
