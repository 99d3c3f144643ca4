/*
 * Holds a single final string value and is typed as Marker40.
 */
package unnamed;

public final class TokenHolder4 implements Marker40 {
    public final String value;

    public TokenHolder4(String value) {
        this.value = value;
    }

}
