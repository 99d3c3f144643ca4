package unnamed

import android.util.Log

/**
 * Writes the app's log to logcat at debug level.
 */
class LogcatAppLogger : AppLogger2 {

    override fun log(message: String, tag: String) {
        Log.d(tag, message)
    }
}
