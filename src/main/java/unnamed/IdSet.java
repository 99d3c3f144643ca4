/*
 * Immutable selection of long IDs; toggleId returns a new IdSet with the ID added if absent or
 * removed if present, leaving this one unchanged.
 */
package unnamed;

import java.util.Set;

public final class IdSet implements MarkerContract {
    public IdSet(Set<Long> selectedIds) {
        this.ids = selectedIds;
    }

    /**
     * Starts with no IDs selected.
     */
    public IdSet() {
        this(EmptyValueSet.INSTANCE);
    }

    public final Set<Long> ids;

    public final Set<Long> getIds() {
        return ids;
    }

    public final boolean containsId(long id) {
        return ids.contains(Long.valueOf(id));
    }

    public final IdSet toggleId(long id) {
        if (containsId(id)) {
            return new IdSet(SetOperations.minusElementOnce(Long.valueOf(id), ids));
        }

        return new IdSet(SetOperations.plusElement(Long.valueOf(id), ids));
    }
}
