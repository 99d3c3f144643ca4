/*
 * Token holder that stores one string token and returns it from getToken.
 */
package unnamed;

public final class TokenValue implements TokenHolder {
    public final String token;

    public TokenValue(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
