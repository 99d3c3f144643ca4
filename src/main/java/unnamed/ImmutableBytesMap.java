/*
 * LinkedHashMap that can be frozen: clear, put, putAll and remove call checkMutable, which throws
 * UnsupportedOperationException once mutable is false. put and putAll reject null keys and values.
 * Equality compares byte[] values by content, and hashing treats byte[] keys and values by content
 * rather than identity. EMPTY is a shared frozen instance, and mutableCopy returns a writable
 * copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableBytesMap extends LinkedHashMap {
    public static final ImmutableBytesMap EMPTY;
    /**
     * When false, every mutating override throws.
     */
    public boolean mutable;

    static {
        EMPTY = new ImmutableBytesMap();
        // EMPTY is frozen so the shared instance can never be changed.
        EMPTY.mutable = false;
    }

    public ImmutableBytesMap() {
        this.mutable = true;
    }

    /**
     * mutable is left at its default of false, so a copy made here starts frozen unless mutable is
     * set afterwards, as mutableCopy does.
     */
    public ImmutableBytesMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Every empty map, frozen or not, returns the shared immutable empty set.
     */
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    /**
     * Accepts any Map: sizes must match, then each entry's key must be present with a matching
     * value.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj = map.get(entry.getKey());
            // Two byte[] values match by content; any other value uses its own equals.
            if ((value instanceof byte[]) && (obj instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj)) {
                    return false;
                }
            } else if (!value.equals(obj)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash;
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                int length = bArr.length;
                Charset charset = Encoding.DEFAULT_CHARSET;
                // Byte-array hash is seeded with the length and folds each byte in with 31; for
                // {1, 2} it goes 2, then 63, then 1955. A result of 0 becomes 1.
                keyHash = length;
                for (int j = 0; j < length; j++) {
                    keyHash = keyHash * 31 + bArr[j];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            // Values use the same formula; a result of 0, as for an empty array, leaves valueHash
            // at 1.
            int valueHash = 1;
            Object obj = entry.getValue();
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                Charset charset = Encoding.DEFAULT_CHARSET;
                int bytesHash = length;
                for (int j = 0; j < length; j++) {
                    bytesHash = bytesHash * 31 + bytes[j];
                }
                if (bytesHash != 0) {
                    valueHash = bytesHash;
                }
            } else {
                valueHash = obj.hashCode();
            }
            // Entry hashes are key XOR value and are summed, so iteration order does not change
            // the result.
            i += keyHash ^ valueHash;
        }
        return i;
    }

    public final ImmutableBytesMap mutableCopy() {
        // An empty map gives a new writable map instead of a copy.
        if (isEmpty()) {
            return new ImmutableBytesMap();
        }
        ImmutableBytesMap immutableBytesMap = new ImmutableBytesMap(this);
        immutableBytesMap.mutable = true;
        return immutableBytesMap;
    }

    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = Encoding.DEFAULT_CHARSET;
        // Null keys or values throw NullPointerException before anything is stored.
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    /**
     * Every entry is checked before any is inserted, so a single null rejects the whole map and
     * leaves this one unchanged.
     */
    public final void putAll(Map map) {
        checkMutable();
        for (Object obj : map.keySet()) {
            Charset charset = Encoding.DEFAULT_CHARSET;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
