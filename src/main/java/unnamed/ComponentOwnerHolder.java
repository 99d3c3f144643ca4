/*
 * Holds one ComponentOwner reference in a final field set at construction.
 */
package unnamed;

public final class ComponentOwnerHolder {
    public final ComponentOwner owner;

    public ComponentOwnerHolder(ComponentOwner owner) {
        this.owner = owner;
    }
}
