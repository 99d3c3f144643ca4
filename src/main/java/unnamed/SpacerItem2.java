/*
 * Identifiable spacer item whose instances all compare equal to each other and share one hash,
 * while each gets its own random UUID id.
 */
package unnamed;

import java.util.UUID;

public final class SpacerItem2 implements Identifiable {

    public final String id = UUID.randomUUID().toString();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacerItem2)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The constant hash of 16 keeps hashCode consistent with an equals that treats every
        // SpacerItem2 as equal.
        return Integer.hashCode(16);
    }

    @Override
    public final String toString() {
        return "Spacer(spaceDp=16)";
    }
}
