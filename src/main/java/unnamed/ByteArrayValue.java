/*
 * Wraps a byte array as a value that compares by content. equals and matchesValue use
 * Arrays.equals. matchesValue also accepts a raw byte[] or a TypeMismatchAdapter, which it unwraps
 * and compares against this.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayValue extends BaseValue {
    public final byte[] value;

    public ByteArrayValue(byte[] value) {
        this.value = value;
    }

    @Override
    public final Object clone() {
        // The clone wraps the same array reference, so a change to the bytes of either copy is
        // seen by both.
        return new ByteArrayValue(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(this.value, ((ByteArrayValue) other).value);
    }

    @Override
    public final int hashCode() {
        return ComposeUtils.bytesHash(this.value);
    }

    @Override
    public final boolean matchesValue(Object value) {
        if (value instanceof byte[]) {
            return Arrays.equals(this.value, (byte[]) value);
        }
        if (value instanceof TypeMismatchAdapter) {
            // The adapter's inner value is compared with this wrapper, so equality is decided by
            // that value's equals.
            return ((TypeMismatchAdapter) value).value.equals(this);
        }
        return false;
    }
}
