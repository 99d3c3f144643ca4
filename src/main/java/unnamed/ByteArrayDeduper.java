/*
 * Chooses between a stored byte array and a new one by content, for use where a BiFunction
 * receives a key and the existing value.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduper implements BiFunction {
    public final byte[] bytes;

    public ByteArrayDeduper(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final Object apply(Object key, Object existing) {
        byte[] bArr = (byte[]) existing;
        // If the contents are equal the existing instance is kept; a null or different existing
        // array is replaced by this.bytes.
        return Arrays.equals(bArr, this.bytes) ? bArr : this.bytes;
    }
}
