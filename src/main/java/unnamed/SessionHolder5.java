package unnamed;

/**
 * Holds one session fixed at construction and always returns that same reference.
 */
public final class SessionHolder5 implements SessionSource {
    public final DefaultsHolder3 session;

    public SessionHolder5(DefaultsHolder3 session) {
        this.session = session;
    }

    public final DefaultsHolder3 getSession() {
        return this.session;
    }
}
