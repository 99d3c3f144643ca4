/*
 * Tracks consecutive request failures and a deadline before which canRequest returns false.
 * updateBackoff takes an HTTP status: 2xx, 401 and 404 clear the failure count, while any other
 * status increments it and moves backoffUntil forward by computeBackoffMillis. All instances share
 * one lazily created TokenValidator.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long backoffUntil;
    public int failureCount;
    public final TokenValidator timer;

    public RetryBackoff() {
        // The shared BackoffHolder and TokenValidator are created on first construction, and later
        // instances reuse them.
        if (BackoffHolder.shared == null) {
            Pattern pattern = TokenValidator.TOKEN_PATTERN;
            BackoffHolder.shared = new BackoffHolder(20);
        }
        BackoffHolder backoffHolder = BackoffHolder.shared;
        if (TokenValidator.instance == null) {
            TokenValidator.instance = new TokenValidator(backoffHolder);
        }
        this.timer = TokenValidator.instance;
    }

    public final synchronized boolean canRequest() {
        boolean z = true;
        if (this.failureCount != 0) {
            this.timer.clock.getClass();
            // Requests are blocked only while failures are counted and the current time has not
            // passed backoffUntil; with zero failures the stored deadline is ignored.
            if (System.currentTimeMillis() <= this.backoffUntil) {
                z = false;
            }
        }
        return z;
    }

    public final void updateBackoff(int i) {
        synchronized (this) {
            // These statuses reset the count but leave backoffUntil unchanged, which no longer
            // matters once the count is zero.
            if (i >= 200 && i < 300 || i == 401 || i == 404) {
                this.failureCount = 0;
                return;
            }
            this.failureCount++;
            long computeBackoffMillis = computeBackoffMillis(i);
            this.timer.clock.getClass();
            this.backoffUntil = System.currentTimeMillis() + computeBackoffMillis;
        }
    }

    // Rate limits and server errors back off exponentially with jitter; other failures wait a full day.
    private synchronized long computeBackoffMillis(int i) {
        if (i != 429 && (i < 500 || i >= 600)) {
            return DEFAULT_BACKOFF_MILLIS;
        }
        double pow = Math.pow(2.0, this.failureCount);
        this.timer.getClass();
        // For example, on the third 503 in a row the wait is 2^3 = 8 ms plus up to 999 ms of
        // jitter. The 30-minute cap only applies from 21 consecutive failures, since 2^21 ms is
        // about 35 minutes.
        return (long) Math.min(pow + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
    }

}
