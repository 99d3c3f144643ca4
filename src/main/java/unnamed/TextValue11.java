/*
 * TextSource that holds one fixed string value.
 */
package unnamed;

public final class TextValue11 implements TextSource {
    public final String value;

    public TextValue11(String value) {
        this.value = value;
    }
}
