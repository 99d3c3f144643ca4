/*
 * Insertion-ordered map with a mutable flag that each mutating method checks; once makeImmutable
 * has frozen the map, those methods throw UnsupportedOperationException. Inserts reject null keys
 * and values. Byte-array values are compared and hashed by content in equals and hashCode. A
 * shared, frozen EMPTY instance stands for the empty map, and mutableCopy gives a writable copy of
 * any instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FlaggedLinkedMap extends LinkedHashMap {
    /**
     * Created mutable by the no-argument constructor, then frozen by the static block below.
     */
    public static final FlaggedLinkedMap EMPTY = new FlaggedLinkedMap();
    public boolean mutable;

    static {
        emptyInstance().makeImmutable();
    }

    public FlaggedLinkedMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default of false, so a map built here rejects writes until the flag is
     * set, as mutableCopy does.
     */
    public FlaggedLinkedMap(Map map) {
        super(map);
    }

    public static FlaggedLinkedMap emptyInstance() {
        return EMPTY;
    }

    public static int valueHashCode(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            // Byte arrays hash by content, and a zero hash is replaced with 1.
            int hash = ByteHasher.hash(bArr.length, 0, bArr.length, bArr);
            return hash == 0 ? 1 : hash;
        } else if (!(obj instanceof LiteMessage)) {
            return obj.hashCode();
        } else {
            // LiteMessage keys or values cannot be hashed through this path.
            throw new UnsupportedOperationException();
        }
    }

    public final FlaggedLinkedMap mutableCopy() {
        if (isEmpty()) {
            // An empty source gives a fresh mutable map, even when the source is the frozen EMPTY.
            return new FlaggedLinkedMap();
        }
        FlaggedLinkedMap flaggedLinkedMap = new FlaggedLinkedMap((Map) this);
        flaggedLinkedMap.mutable = true;
        return flaggedLinkedMap;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void mergeFrom(FlaggedLinkedMap flaggedLinkedMap) {
        // The check runs first, so merging into a frozen map throws even when the argument is
        // empty.
        checkMutable();
        if (!flaggedLinkedMap.isEmpty()) {
            putAll(flaggedLinkedMap);
        }
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            // Empty maps return the shared immutable empty set instead of the live view.
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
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
                Object obj2 = map.get(entry.getKey());
                // Byte arrays need Arrays.equals because their own equals compares identity; a
                // byte array on one side and any other type on the other counts as unequal.
                if (value instanceof byte[]) {
                    if (!(obj2 instanceof byte[])) {
                        return false;
                    }
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = valueHashCode(entry.getKey());
            // XOR within each entry and a sum across entries make the result independent of order;
            // for example, {k1:v1, k2:v2} gives (h(k1)^h(v1)) + (h(k2)^h(v2)) in either insertion
            // order.
            i += valueHashCode(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = ByteHasher.charset;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // All entries are checked before super.putAll runs, so a single null leaves the map
        // unchanged.
        for (Object next : map.keySet()) {
            Charset charset = ByteHasher.charset;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
