/*
 * Singleton whose initialize method sets the initialized flag to true between a g() call and a
 * close() call on its io.sentry.util.a field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Sets a one-time initialized flag while holding the lock; later calls leave it unchanged.
 */
public final class InitGuard {
    public static final InitGuard instance = new InitGuard();
    public boolean initialized;
    @NotNull
    public final io.sentry.util.a lock = new io.sentry.util.a();

    public final void initialize() {
        io.sentry.util.a lock = this.lock;
        lock.g();
        try {
            if (!this.initialized) {
                this.initialized = true;
            }
        } catch (Throwable e) {
            try {
                lock.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        lock.close();
    }
}
