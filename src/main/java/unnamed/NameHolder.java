/*
 * Implements NamedItem by holding a single name string set at construction.
 */
package unnamed;

public final class NameHolder implements NamedItem {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
