/*
 * Holds one token string set at construction, exposed only through its public field.
 */
package unnamed;

public final class TokenHolder3 implements TokenSource {
    public final String token;

    public TokenHolder3(String str) {
        this.token = str;
    }
}
