/*
 * ValueHolder that keeps one immutable HeldValue reference set at construction.
 */
package unnamed;

public final class ObjectHolder implements ValueHolder {
    public final HeldValue value;

    public ObjectHolder(HeldValue value) {
        this.value = value;
    }
}
