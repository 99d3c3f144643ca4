/*
 * Value type naming an anchor by id, index and a c1b reference, with equality, hashing and text
 * all built from those three fields.
 */
package unnamed;

public final class HorizontalAnchor {
    public final Object id;
    public final int index;
    public final c1b reference;

    public HorizontalAnchor(Object id, int index, c1b reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HorizontalAnchor)) {
                return false;
            }
            HorizontalAnchor horizontalAnchor = (HorizontalAnchor) obj;
            // id and reference are compared with equals, so a null id or reference on this side
            // throws NullPointerException.
            if (!this.id.equals(horizontalAnchor.id) || this.index != horizontalAnchor.index || !this.reference.equals(horizontalAnchor.reference)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds index, the id hash times 31 and 31 to dn6.a, then adds the reference hash.
        return this.reference.hashCode() + dn6.a(this.index, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "HorizontalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ')';
    }
}
