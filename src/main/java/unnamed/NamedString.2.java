/*
 * Immutable holder that exposes one string through getValue.
 */
package unnamed;

public final class NamedString implements StringValueHolder {
    public final String value;

    public NamedString(String str) {
        this.value = str;
    }

    public final String getValue() {
        return value;
    }
}
