package unnamed;

/**
 * Wraps one SessionInfo fixed at construction and exposes it through getSession.
 */
public final class SessionHolder implements IcdProvider {
    public final SessionInfo session;

    public SessionHolder(SessionInfo session) {
        this.session = session;
    }

    public final SessionInfo getSession() {
        return this.session;
    }
}
