/*
 * Key made of five KeySlot references that are compared by identity. Keys that are equal also hash
 * alike, because the hash reads two of the same slots.
 */
package unnamed;

public final class FiveSlotKey {
    public KeySlot slot1;
    public KeySlot slot2;
    public KeySlot slot3;
    public KeySlot slot4;
    public KeySlot slot5;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FiveSlotKey)) {
            return false;
        }
        FiveSlotKey otherKey = (FiveSlotKey) other;
        // Slots are compared with ==, so two keys match only when each slot holds the very same
        // object, not merely an equal one.
        return slot1 == otherKey.slot1 && slot2 == otherKey.slot2 && slot3 == otherKey.slot3
                && slot4 == otherKey.slot4 && slot5 == otherKey.slot5;
    }

    // Only the second and fifth slots take part in the hash
    @Override
    public final int hashCode() {
        // A null slot hashes as the boxed integer 0; e.g. slot2 and slot5 both null give 0*11 +
        // 0*7 = 0.
        Object zero = 0;
        Object second = slot2;
        int result = (second == null ? zero : second).hashCode() * 11;
        KeySlot fifth = slot5;
        return (fifth != null ? fifth : zero).hashCode() * 7 + result;
    }
}
