/*
 * Abstract base whose equality, hash code and string form all derive from the entity returned by
 * getEntity, and which also carries three public transient reference fields.
 */
package unnamed;

public abstract class EntityBase {

    public transient KeySetView cacheRef;

    public transient DelegatingCollection listener;

    public transient EntityView value;

    public EntityBase() {
    }

    public abstract EntityView getEntity();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof EntityBase) {
            // Both sides are cast to EntityContainer and compared through their getEntity results,
            // so equality follows EntityView.equals.
            EntityContainer me = (EntityContainer) this;
            EntityContainer otherEntity = (EntityContainer) other;
            return me.getEntity().equals(otherEntity.getEntity());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getEntity().value.hashCode();
    }

    @Override
    public final String toString() {
        return getEntity().value.toString();
    }

    public EntityBase(int ignored) {
    }
}
