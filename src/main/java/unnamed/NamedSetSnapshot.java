/*
 * Captures the name and entry set of another NamedCollection once, at construction, and returns
 * those captured values from then on.
 */
package unnamed;

import java.util.Set;

public final class NamedSetSnapshot implements NamedCollection {
    public final String name;
    public final Set values;

    public NamedSetSnapshot(NamedCollection namedSet) {
        String name = namedSet.getName();
        // The set is stored as returned, with no copy made here, and later name changes on the
        // source are not seen.
        Set values = namedSet.getEntries();
        this.name = name;
        this.values = values;
    }

    @Override // unnamed.NamedCollection
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.NamedCollection
    public final Set getEntries() {
        return this.values;
    }
}
