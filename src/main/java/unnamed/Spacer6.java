/*
 * List spacer item holding a size in dp and an id string. The id is a random UUID generated once
 * for each instance.
 */
package unnamed;

import java.util.UUID;

public final class Spacer6 implements IdentifiableItem {
    public final int spaceDp;
    public final String id;

    public Spacer6(final int spaceDp) {
        super();
        this.spaceDp = spaceDp;
        // Each instance gets a new random id, so two spacers of the same size still report
        // different ids.
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Spacer6) {
                Spacer6 spacer = (Spacer6)other;
                // Equality and hash use only spaceDp and ignore id, so Spacer6(8) equals any other
                // Spacer6(8).
                if (this.spaceDp == spacer.spaceDp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(spaceDp);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
