/*
 * Scans the processes the system reports in an error state for this app's not-responding entry.
 * When the main thread's current stack is new and passes the InstrumentationUtils check, it is
 * saved as an AnrReport with the error's short message.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.os.Process

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONArray

object AnrDetector {
    val myUid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the JSON array of the last saved stack, so an identical stack on a later call is not
     * saved again.
     */
    var lastStack = ""
    val anrCheckRunnable = AnrCheckRunnable(0)

    fun reportAnr(manager: ActivityManager) {
        if (CrashGuard.crashedClasses.contains(AnrDetector::class.java)) {
            return
        }
        try {
            val errors = manager.processesInErrorState
            // The platform returns null when no process is in an error state, so nothing is
            // reported.
            if (errors == null) {
                return
            }
            for (error in errors) {
                // condition 2 is ProcessErrorStateInfo.NOT_RESPONDING
                if (error.condition == 2 && error.uid == myUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val stackArray = JSONArray()
                    for (element in stackTrace) {
                        stackArray.put(element.toString())
                    }
                    val stackString = stackArray.toString()
                    if (stackString != lastStack && InstrumentationUtils.hasFacebookStackFrame(mainThread)) {
                        lastStack = stackString
                        AnrReport.create(
                            error.shortMsg,
                            stackString
                        ).save()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, including one from saving the report, goes to CrashGuard instead of
            // reaching the caller.
            CrashGuard.handleThrowable(AnrDetector::class.java, e)
        }
    }
}
