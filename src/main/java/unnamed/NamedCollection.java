/*
 * Contract for something that has a name and a raw Set of entries.
 */
package unnamed;

import java.util.Set;

public interface NamedCollection {
    String getName();

    Set getEntries();
}
