/*
 * Decides, when an activity resumes at timestamp, whether the shared LifecycleTracker session goes
 * on, counts an interruption or is replaced, logging activate and deactivate events, then stamps
 * and saves the record.
 */
package unnamed

import android.content.Context

class ActivateAppTask(val appContext: Context, val activityName: String, val timestamp: Long) :
    Runnable {
    override fun run() {
        val currentTime = timestamp
        val activityName = activityName
        val appContext = appContext

        val lastSessionInfo = LifecycleTracker.currentSessionInfo
        val lastResumeTime = lastSessionInfo?.lastResumeTime
        // No session yet, so one starts at this timestamp and the activation is logged.
        if (lastSessionInfo == null) {
            LifecycleTracker.currentSessionInfo = SessionRecord(currentTime, null)
            SessionEventLogger.logActivateApp(activityName, null, LifecycleTracker.sourceApplication, appContext)
        } else if (lastResumeTime != null) {
            val suspendTime = currentTime - lastResumeTime
            val appSettings = AppSettingsManager.getAppSettingsWithoutQuery(SdkSettings.getApplicationId())
            val sessionTimeoutInSeconds = appSettings?.sessionTimeoutInSeconds ?: SessionDefaults.getDefaultAppEventsSessionTimeoutInSeconds()
            // The timeout is in seconds and the gap in milliseconds, so with a 60 s timeout a
            // 60001 ms gap ends the old session and starts a new one.
            var resumedAfterTimeout = suspendTime > 1000 * sessionTimeoutInSeconds
            if (resumedAfterTimeout) {
                SessionEventLogger.logDeactivateApp(activityName, LifecycleTracker.currentSessionInfo, LifecycleTracker.sourceApplication)
                SessionEventLogger.logActivateApp(activityName, null, LifecycleTracker.sourceApplication, appContext)
                val newSessionInfo = SessionRecord(currentTime, null)
                LifecycleTracker.currentSessionInfo = newSessionInfo
            } else if (suspendTime > 1000L) {
                val currentSessionInfo = LifecycleTracker.currentSessionInfo
                if (currentSessionInfo != null) {
                    currentSessionInfo.interruptionCount += 1
                }
            }
        }
        // Stamped after every branch, so the next run measures its gap from this resume.
        LifecycleTracker.currentSessionInfo?.lastResumeTime = currentTime
        LifecycleTracker.currentSessionInfo?.save()
    }
}
