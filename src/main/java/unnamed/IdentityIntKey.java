/*
 * Pairs an object with an int id to make a key. Keys match by object identity (not equals) and by
 * id, and the hash identityHashCode * 0xFFFF + id follows the same rule.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object object;
    public final int id;

    public IdentityIntKey(Object object, int id) {
        this.object = object;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentityIntKey ? this.object == ((IdentityIntKey)other).object && this.id == ((IdentityIntKey)other).id : false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.object) * 0xFFFF + this.id;
    }
}
