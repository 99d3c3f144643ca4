/*
 * Tagged frame with id PRIV that holds an owner string and a raw byte payload. Equality and
 * hashing compare the payload by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends TagFrame {

    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrivFrame other = (PrivFrame) o;
        // Arrays.equals treats two separate arrays holding the same bytes as equal, and two null
        // payloads as equal.
        return Objects.equals(owner, other.owner) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // The payload is left out of the text; only the id and the owner appear.
        return id + ": owner=" + owner;
    }
}
