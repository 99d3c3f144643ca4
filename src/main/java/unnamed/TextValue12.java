/*
 * Holds a fixed string and returns it unchanged as its value.
 */
package unnamed;

public final class TextValue12 implements StringValueSource {
    public final String value;

    public TextValue12(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
