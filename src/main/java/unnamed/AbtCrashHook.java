/*
 * Keeps SessionTracker2's shared firstRun flag in step with enabled-state changes, and supplies a
 * value built from a MetricsDispatcher through AbtRegistrar. Both branches of onEnabledChanged
 * skip the write once CrashShieldReporter.reportedThrowables holds SessionTracker2's class. Any
 * throwable from the write is reported against that class instead of propagating.
 */
package unnamed;

import android.graphics.BlendMode;

import com.google.firebase.abt.component.AbtRegistrar;

public final class AbtCrashHook implements ValueProvider8, EnabledStateListener {
    public static final AbtCrashHook INSTANCE = new AbtCrashHook();

    public static BlendMode getSrcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (enabled) {
            SessionTracker2 tracker = SessionTracker2.instance;
            // After a crash has been recorded for SessionTracker2, the flag is left as it is, in
            // both branches.
            if (CrashShieldReporter.reportedThrowables.contains(SessionTracker2.class)) {
                return;
            }
            try {
                SessionTracker2.firstRun.set(true);
                return;
            } catch (Throwable th) {
                CrashShieldReporter.reportCrash(SessionTracker2.class, th);
                return;
            }
        }
        SessionTracker2 tracker = SessionTracker2.instance;
        if (CrashShieldReporter.reportedThrowables.contains(SessionTracker2.class)) {
            return;
        }
        try {
            SessionTracker2.firstRun.set(false);
        } catch (Throwable th) {
            CrashShieldReporter.reportCrash(SessionTracker2.class, th);
        }
    }

    @Override
    public Object provide(MetricsDispatcher metricsDispatcher) {
        return AbtRegistrar.a(metricsDispatcher);
    }
}
