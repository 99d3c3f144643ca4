/*
 * Exposes one CallResult, fixed at construction, as a SessionSource.
 */
package unnamed;

public final class SessionHolder5 implements SessionSource {
    public final CallResult session;

    public SessionHolder5(CallResult session) {
        this.session = session;
    }

    public final CallResult getSession() {
        return this.session;
    }
}
