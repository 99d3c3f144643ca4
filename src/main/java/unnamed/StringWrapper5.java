/*
 * TextPayload holding one string value, set once at construction.
 */
package unnamed;

public final class StringWrapper5 implements TextPayload {
    public final String value;

    public StringWrapper5(String value) {
        this.value = value;
    }
}
