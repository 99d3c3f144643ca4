/*
 * Immutable holder that pairs an AccessToken with a UserSession and has no behavior.
 */
package unnamed;

public final class TokenSessionPair {
    public final AccessToken token;
    public final UserSession session;

    public TokenSessionPair(AccessToken token, UserSession session) {
        this.token = token;
        this.session = session;
    }
}
