package unnamed;

import java.util.Set;

/**
 * Holder that encapsulates a set.
 * <p>
 * This implementation of {@link ConfigDefaults} wraps a set of objects.
 * </p>
 *
 */
public final class SetHolder implements ConfigDefaults {
    /**
     * The encapsulated set.
     */
    public final Set items;

    /**
     * Creates a SetHolder with the specified set.
     *
     * @param items the set to hold
     */
    public SetHolder(Set items) {
        // Keeps the given set reference; changes made through it show up in items.
        this.items = items;
    }
}
