/*
 * Immutable EventMarker carrying one TabRequest, set at construction and returned by getValue.
 */
package unnamed;

public final class ValueHolderImpl implements EventMarker {
    public final TabRequest value;

    public ValueHolderImpl(TabRequest tabRequest) {
        this.value = tabRequest;
    }

    public final TabRequest getValue() {
        return this.value;
    }
}
