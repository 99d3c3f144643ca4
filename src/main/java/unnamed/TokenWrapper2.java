/*
 * TokenCarrier holding one token string, fixed at construction and returned by getToken.
 */
package unnamed;

public final class TokenWrapper2 implements TokenCarrier {
    public final String token;

    public TokenWrapper2(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
