/*
 * An immutable wrapper around a single string id, tagged with MarkerInterface13.
 */
package unnamed;

public final class IdentifierHolder implements MarkerInterface13 {
    public final String value;

    public IdentifierHolder(String id) {
        this.value = id;
    }

    public final String getValue() {
        return this.value;
    }
}
