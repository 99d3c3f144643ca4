/*
 * Text source that holds a single string and returns it unchanged from getValue.
 */
package unnamed;

public final class StringWrapper4 implements TextSource {

    public final String value;

    public StringWrapper4(String value) {
        super();
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
