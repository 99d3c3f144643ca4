/*
 * Immutable holder of one name string, exposed through getName.
 */
package unnamed;

public final class NamedValue implements EmptyTagA {
    public final String name;

    public final String getName() {
        return this.name;
    }

    public NamedValue(String name) {
        this.name = name;
    }
}
