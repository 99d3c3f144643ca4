/*
 * Immutable list entry wrapping one string, which getValue returns as is.
 */
package unnamed;

public final class NamedString2 implements ListEntry {

    public final String value;

    public NamedString2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
