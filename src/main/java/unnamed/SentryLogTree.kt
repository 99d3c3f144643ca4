/*
 * Forwards every Timber log call to Sentry. Each one becomes a breadcrumb in category "log", with
 * the tag as its type and the priority mapped to a Sentry level, and the same text is then
 * appended to the hub's log buffer.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import timber.log.Timber

@StabilityInferred(parameters = 0)
class SentryLogTree : Timber.Tree() {

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag prints as "null" here.
        val text = "$tag $message"
        val sentryBreadcrumb = Breadcrumb()
        sentryBreadcrumb.category = "log"
        sentryBreadcrumb.type = tag
        sentryBreadcrumb.level = when (priority) {
            Log.ASSERT -> SentryLevel.INFO
            Log.DEBUG -> SentryLevel.DEBUG
            Log.ERROR -> SentryLevel.ERROR
            Log.INFO -> SentryLevel.INFO
            Log.VERBOSE -> SentryLevel.INFO
            Log.WARN -> SentryLevel.WARNING
            else -> SentryLevel.INFO
        }
        sentryBreadcrumb.message = text
        SentryAccess.hub().addBreadcrumb(sentryBreadcrumb)
        // Only the buffer append is guarded. The breadcrumb is already added by then, so a failing
        // append loses just the buffered copy.
        try {
            SentryAccess.hub().logBuffer().append(text)
        } catch (ignored: Throwable) {
            // Forwarding the log line is best-effort.
        }
    }
}
