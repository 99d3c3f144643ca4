/*
 * List item that carries a spacing size in dp; equals and hashCode depend only on spaceDp, so two
 * spacers of the same size compare equal.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class Spacer9 implements ListItem {
    public final int spaceDp;

    public Spacer9(int spaceDp) {
        this.spaceDp = spaceDp;
        Objects.toString(UUID.randomUUID());
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be a Spacer9 with the
        // same spaceDp, and null fails the instanceof test.
        if (this != other) {
            if (!(other instanceof Spacer9)) {
                return false;
            } else if (this.spaceDp != ((Spacer9) other).spaceDp) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
