/*
 * Immutable pair of a token string and a verified flag, implementing CredentialSource, with plain
 * getters.
 */
package unnamed;

public final class Credentials2 implements CredentialSource {
    public final String token;
    public final boolean isVerified;

    public Credentials2(String token, boolean isVerified) {
        this.token = token;
        this.isVerified = isVerified;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isVerified() {
        return isVerified;
    }
}
