/*
 * Key over a byte array range with a type tag, compared by type, start, end and full array
 * contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class PackedKey {
    public final int type;
    public final byte[] data;
    public final int start;
    public final int end;

    public PackedKey(int type, int start, int end, byte[] data) {
        this.type = type;
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && PackedKey.class == other.getClass()) {
            PackedKey jsonObj1 = (PackedKey) other;
            // Arrays.equals compares the whole arrays, not just start to end, so keys over
            // different buffers with equal ranges differ.
            if (this.type == jsonObj1.type && this.start == jsonObj1.start && this.end == jsonObj1.end && Arrays.equals(this.data, jsonObj1.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal keys always hash equally.
        return ((Arrays.hashCode(this.data) + (this.type * 31)) * 31 + this.start) * 31 + this.end;
    }
}
