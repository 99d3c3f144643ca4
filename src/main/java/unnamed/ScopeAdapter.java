/*
 * Passes ItemData to ScopeAdapterBase and adds no behavior of its own.
 */
package unnamed;

public final class ScopeAdapter extends ScopeAdapterBase {
    public ScopeAdapter(ItemData itemData) {
        super(itemData);
    }
}
