/*
 * Runnable that holds a ConsentManager, a long value and a mode. In mode 0 the long is persisted
 * as the session timeout and logged. In any other mode it becomes the reset timestamp, while the
 * timer restarts and local data is cleared. The other mode also clears the cached id and session
 * counters, clears the database, and posts a request built beforehand. It then resets the session
 * task, records the disabled state and starts a fetch.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Mode 0 stores a new session timeout; any other mode resets the collected analytics data.
public final class SessionResetTask implements Runnable {

    public final ConsentManager owner;
    public final long timeout;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppMeasurementComponent mainComponent = (AppMeasurementComponent) this.owner.host;
                final PreferencesHelper preferences = mainComponent.preferences;
                AppMeasurementComponent.requirePreferences(preferences);
                final PlaybackClock clock = preferences.sessionTimeout;
                long timeout = this.timeout;
                clock.persist(timeout);

                final ComponentLogger logger = mainComponent.logger;
                AppMeasurementComponent.requireLogger(logger);
                logger.info.logValue(timeout, "Session timeout duration set");
                break;
            default:
                final ConsentManager manager = this.owner;
                // Thread and readiness checks run before any state is changed.
                manager.checkThread();
                manager.checkReady();
                final AppMeasurementComponent component = (AppMeasurementComponent) manager.host;
                final ComponentLogger logger2 = component.logger;
                AppMeasurementComponent.requireLogger(logger2);
                logger2.info.log("Resetting analytics data (FE)");
                final SessionManager sessionManager = component.sessionManager;
                AppMeasurementComponent.requireSessionManager(sessionManager);
                sessionManager.checkThread();
                final ActivityTimer timer = sessionManager.timer;
                ((DelayedTask) timer.delayedTask).cancel();
                ((AppMeasurementComponent) ((SessionManager) timer.owner).host).clock.getClass();
                timer.startTime = SystemClock.elapsedRealtime();
                timer.lastUpdate = timer.startTime;
                component.localData().reset();
                // d is captured once, before any preference changes. It is true when the component
                // is disabled and is reused for setDisabled and for the manager's disabled field.
                boolean d = !component.isEnabled();
                final PreferencesHelper prefs3 = component.preferences;
                AppMeasurementComponent.requirePreferences(prefs3);
                prefs3.resetTimestamp.persist(this.timeout);
                final AppMeasurementComponent prefsHost = (AppMeasurementComponent) prefs3.host;
                final PreferencesHelper hostPrefs = prefsHost.preferences;
                AppMeasurementComponent.requirePreferences(hostPrefs);
                // The cached id is cleared only when the host's preferences hold a non-empty
                // value.
                if (!TextUtils.isEmpty(hostPrefs.cachedId.get())) {
                    prefs3.cachedId.set(null);
                }
                prefs3.sessionStart.persist(0L);
                prefs3.sessionDuration.persist(0L);
                // The disabled state is written only when the settings have no override.
                if (!prefsHost.settings.hasOverride()) {
                    prefs3.setDisabled(d);
                }
                prefs3.pendingValue.set(null);
                prefs3.pendingTime.persist(0L);
                prefs3.pendingBundle.store(null);
                final ServiceManager serviceManager = component.serviceManager();
                serviceManager.checkThread();
                serviceManager.checkReady();
                // The request is built before prepare and before the database is cleared, and is
                // then posted as a mode 0 ServiceRequestTask.
                final ServiceRequest request = serviceManager.buildRequest(false);
                serviceManager.prepare();
                ((AppMeasurementComponent) serviceManager.host).database().clearAll();
                serviceManager.post(new ServiceRequestTask(serviceManager, request, 0));
                AppMeasurementComponent.requireSessionManager(sessionManager);
                sessionManager.sessionTask.reset();
                final ConsentManager manager2 = this.owner;
                manager2.disabled = d;
                // The fetch receives a fresh, empty AtomicReference that is not kept here.
                component.serviceManager().fetch(new AtomicReference<>());
                break;
        }
    }

    /**
     * Mode 1 stores the owner as given. Every other mode passes it through requireNonNull, so a
     * null owner throws there. Mode 1 still runs the reset branch.
     */
    public SessionResetTask(final ConsentManager owner, final long n, final int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.timeout = n;
                this.owner = owner;
                break;
            default:
                this.timeout = n;
                this.owner = Objects.requireNonNull(owner);
                break;
        }
    }
}
