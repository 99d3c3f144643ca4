/*
 * Session component that starts enabled and owns a tracker, a timer and a value converter, each
 * bound to itself. The constructor stamps the timer's start and last times with one
 * elapsedRealtime reading, so both begin equal. ensureHandler runs checkInitialized first, then
 * makes a main-looper handler once and reuses it. initialize returns false.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class SessionManager extends ServiceComponent {
    public MainHandler mainHandler;
    public boolean enabled = true;
    public final SessionTracker3 tracker = new SessionTracker3(this);
    public final SessionTimer timer;
    public final JsValueConverter converter;

    public SessionManager(AppMeasurementComponent appMeasurementComponent) {
        super(appMeasurementComponent);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.owner = this;
        AppMeasurementComponent component = (AppMeasurementComponent) this.component;
        sessionTimer.task = new TimerRunnable(sessionTimer, component, 0);
        component.clock.getClass();
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // later differences stay monotonic.
        sessionTimer.lastTime = sessionTimer.startTime = SystemClock.elapsedRealtime();
        this.timer = sessionTimer;
        this.converter = new JsValueConverter(this);
    }

    public final void ensureHandler() {
        checkInitialized();
        if (this.mainHandler == null) {
            this.mainHandler = new MainHandler(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean initialize() {
        return false;
    }
}
