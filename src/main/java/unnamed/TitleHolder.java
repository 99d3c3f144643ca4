/*
 * Wraps one string fixed at construction and returns it from getValue.
 */
package unnamed;

public final class TitleHolder implements TitleSource {
    public final String value;

    public TitleHolder(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
