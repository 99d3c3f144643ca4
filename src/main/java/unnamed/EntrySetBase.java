/*
 * Base class for map entry-set views. contains and remove return false for anything that is not a
 * Map.Entry and route entries to the entry-specific methods that subclasses supply or override.
 */
package unnamed;

import java.util.Map;

public abstract class EntrySetBase extends AbstractSetBase {
    public EntrySetBase() {
        super(0);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    public boolean removeEntry(Map.Entry entry) {
        // Calling super.remove goes straight to the parent implementation, so it does not re-enter
        // this class's final remove override.
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    public EntrySetBase(int i) {
        super(0);
    }
}
