/*
 * Pairs a string id with a metrics session that exists only on API level 31 and above, where the
 * platform provides LogSessionId. The getter reads the session id while holding this holder's
 * monitor.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class SessionIdHolder {

    public final MetricsSession metricsSession;

    public final String id;

    public final Object lock;

    /**
     * Throws below API 31, where no metrics session is created.
     */
    public final synchronized LogSessionId getLogSessionId() {
        return (LogSessionId) metricsSession.sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionIdHolder)) {
            return false;
        }

        SessionIdHolder other = (SessionIdHolder) o;
        // Each instance gets its own lock object, and Object equality is identity, so two distinct
        // holders compare unequal even when their id and session match.
        return Objects.equals(id, other.id)
            && Objects.equals(metricsSession, other.metricsSession)
            && Objects.equals(lock, other.lock);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, metricsSession, lock);
    }

    static {
        new SessionIdHolder("");
    }

    public SessionIdHolder(String id) {

        this.id = id;

        metricsSession =
            (Build.VERSION.SDK_INT >= 31)
            ? new MetricsSession()
            : null;

        lock = new Object();
    }
}
