/*
 * TokenProvider whose getToken returns the string given at construction, unchanged.
 */
package unnamed;

public final class TokenHolder5 implements TokenProvider {
    public final String token;

    public TokenHolder5(String str) {
        this.token = str;
    }

    public final String getToken() {
        return this.token;
    }
}
