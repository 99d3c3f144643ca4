package unnamed

import timber.log.Timber

/**
 * Writes a debug message to the app's log.
 */
fun logDebug(message: String) {
    Timber.d(message)
}
