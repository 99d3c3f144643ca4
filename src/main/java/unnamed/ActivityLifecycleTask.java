/*
 * Carries one activity lifecycle transition and its timestamp, and applies it to a SessionManager
 * when run: type 0 handles a resume and any other type handles a pause. On resume it logs the time
 * and may cancel the session state's scheduled task and stamp its resume and last times. It then
 * removes the refresh task that a pause may have posted, clears the session-started flag in prefs
 * and in memory, and may ask the session tracker to update. On pause it posts a new refresh task
 * 2000 ms later, so a resume within that window removes it before it fires.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {

    public final int type;

    public final long time;

    public final SessionManager tracker;

    /**
     * Both branches assign the same fields, so type only selects the path taken in run. A null
     * manager fails here with a NullPointerException rather than later on the handler thread.
     */
    public ActivityLifecycleTask(SessionManager sessionManager, long j, int i) {
        this.type = i;
        if (this.type != 0) {
            this.time = j;
            Objects.requireNonNull(sessionManager);
            this.tracker = sessionManager;
            return;
        }
        this.time = j;
        Objects.requireNonNull(sessionManager);
        this.tracker = sessionManager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SessionManager sessionManager = this.tracker;
                SessionState sessionState = sessionManager.state;
                // Both checks run before any session field is read or written.
                sessionManager.checkState();
                sessionManager.checkOnThread();
                AppMeasurementComponent app = (AppMeasurementComponent) sessionManager.app;
                ComponentLogger logger = app.logger;
                AppMeasurementComponent.ensureLogger(logger);
                TaggedLogger verbose = logger.verbose;
                long j = this.time;
                verbose.logWithArg(j, "Activity resumed, time");
                AppConfig config = app.config;
                // With the resume gate on, the in-memory sessionStarted flag decides whether to
                // reset the state. With it off, the persisted prefs flag is read, but only when
                // isEnabledNow is false.
                if (config.isEnabled(null, MeasurementFlags.SESSION_RESUME_GATE)) {
                    if (config.isEnabledNow() || sessionManager.sessionStarted) {
                        ((SessionManager) sessionState.manager).checkState();
                        ((ScheduledTask) sessionState.task).cancel();
                        // Resume and last time both become the resume time, so a resume at 5000
                        // sets both to 5000.
                        sessionState.resumeTime = j;
                        sessionState.lastTime = j;
                    }
                } else {
                    boolean resume = config.isEnabledNow();
                    if (!resume) {
                        MeasurementPrefs prefs = app.prefs;
                        AppMeasurementComponent.ensurePrefs(prefs);
                        resume = prefs.sessionsStarted.get();
                    }
                    if (resume) {
                        ((SessionManager) sessionState.manager).checkState();
                        ((ScheduledTask) sessionState.task).cancel();
                        sessionState.resumeTime = j;
                        sessionState.lastTime = j;
                    }
                }
                // Drop any pending refresh scheduled by the last pause.
                JsValueConverter refresh = sessionManager.refresh;
                SessionManager refreshManager = (SessionManager) refresh.manager;
                refreshManager.checkState();
                SessionRefreshTask pendingTask = (SessionRefreshTask) refresh.task;
                // The task is null until some pause has posted one, so removal is only attempted
                // when a task exists.
                if (pendingTask != null) {
                    refreshManager.handler.removeCallbacks(pendingTask);
                }
                MeasurementPrefs refreshPrefs = ((AppMeasurementComponent) refreshManager.app).prefs;
                AppMeasurementComponent.ensurePrefs(refreshPrefs);
                // The flag is reset both in prefs and on the manager, so the persisted and
                // in-memory copies agree after a resume.
                refreshPrefs.sessionsStarted.set(false);
                refreshManager.checkState();
                refreshManager.sessionStarted = false;
                SessionTracker3 sessionTracker3 = sessionManager.sessionTracker;
                SessionManager sessionManager2 = (SessionManager) sessionTracker3.target;
                sessionManager2.checkState();
                AppMeasurementComponent app2 = (AppMeasurementComponent) sessionManager2.app;
                boolean shouldTrack = app2.shouldTrack();
                TimeSource clock = app2.clock;
                // The tracker is updated only when shouldTrack is true, with wall-clock time and
                // either elapsed realtime or 0.
                if (shouldTrack) {
                    clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    long j3;
                    // When the flag is off, 0 is passed in place of the elapsed realtime.
                    if (app2.config.isEnabled(null, MeasurementFlags.ELAPSED_REALTIME_TIMESTAMPS)) {
                        clock.getClass();
                        j3 = SystemClock.elapsedRealtime();
                    } else {
                        j3 = 0L;
                    }
                    sessionTracker3.updateSession(currentTimeMillis, j3);
                }
                return;
            default:
                SessionManager sessionManager3 = this.tracker;
                sessionManager3.checkState();
                sessionManager3.checkOnThread();
                AppMeasurementComponent app3 = (AppMeasurementComponent) sessionManager3.app;
                ComponentLogger logger2 = app3.logger;
                AppMeasurementComponent.ensureLogger(logger2);
                long j4 = this.time;
                logger2.verbose.logWithArg(j4, "Activity paused, time");
                JsValueConverter jsValueConverter = sessionManager3.refresh;
                SessionManager sessionManager4 = (SessionManager) jsValueConverter.manager;
                ((AppMeasurementComponent) sessionManager4.app).clock.getClass();
                // The new task records the wall-clock time at the pause and the pause time passed
                // in. It is stored on the refresh holder so that a later resume can find and
                // remove it.
                jsValueConverter.task = new SessionRefreshTask(jsValueConverter, System.currentTimeMillis(), j4);
                // The task runs 2000 ms after the pause unless a resume removes it first.
                sessionManager4.handler.postDelayed((SessionRefreshTask) jsValueConverter.task, 2000L);
                // The state's scheduled task is cancelled on pause only when isEnabledNow is true.
                if (app3.config.isEnabledNow()) {
                    ((ScheduledTask) sessionManager3.state.task).cancel();
                }
                return;
        }
    }
}
