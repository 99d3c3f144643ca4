/*
 * Updates the shared session in ActivityTracker.currentSession for one event time and tag, then
 * commits it. With no session it starts one and logs activation. After a gap longer than the
 * timeout it logs deactivation and activation and starts a fresh session. After a shorter gap of
 * more than one second it counts an interruption.
 */
package unnamed;

import android.content.Context;

public final class ThrottledLogTask implements Runnable {
    public final long timestamp;
    public final String tag;
    public ThrottledLogTask(Context context, String str, long value) {
        this.timestamp = value;
        this.tag = str;
    }

    @Override
    public final void run() {
        long eventTimestamp = this.timestamp;
        String activityName = this.tag;
        Long lastTimestamp = null;
        SessionRecord stepData = ActivityTracker.currentSession;
        if (stepData != null) {
            lastTimestamp = (Long) stepData.lastEventTime;
        }
        if (ActivityTracker.currentSession == null) {
            ActivityTracker.currentSession = new SessionRecord(eventTimestamp, null);
            EventLogger.logActivate(activityName, ActivityTracker.sourceInfo);
        } else if (lastTimestamp != null) {
            // With no settings the limit below is 1000 * 60 = 60000: a gap of 90000 restarts the
            // session, 5000 counts an interruption, and 500 only updates the stamp.
            long elapsedTime = eventTimestamp - lastTimestamp;
            String trackerTag = ActivityTracker.tag;
            AppSettings settings = SettingsStore.getSettings(AppContextProvider.getKey());
            // timeout is in seconds, 60 when no settings are available
            if (elapsedTime > 1000 * (settings == null ? 60 : settings.timeoutSeconds)) {
                EventLogger.logDeactivate(activityName, ActivityTracker.currentSession, ActivityTracker.sourceInfo);
                EventLogger.logActivate(activityName, ActivityTracker.sourceInfo);
                ActivityTracker.currentSession = new SessionRecord(eventTimestamp, null);
            } else if (elapsedTime > 1000L) {
                SessionRecord currentStepData = ActivityTracker.currentSession;
                if (currentStepData != null) {
                    currentStepData.interruptionCount++;
                }
            }
        }
        // Runs on every path, including a just-created session, so the next event measures its gap
        // from this one.
        SessionRecord updatedStepData = ActivityTracker.currentSession;
        if (updatedStepData != null) {
            updatedStepData.lastEventTime = eventTimestamp;
        }
        SessionRecord finalStepData = ActivityTracker.currentSession;
        if (finalStepData != null) {
            finalStepData.commit();
        }
    }
}
