/*
 * Credential that carries one string token, set at construction.
 */
package unnamed;

public final class TokenHolder implements Credential {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
