/*
 * A key source holding one string value, fixed at construction.
 */
package unnamed;

public final class TokenKey implements KeySource {
    public final String value;

    public TokenKey(String str) {
        this.value = str;
    }
}
