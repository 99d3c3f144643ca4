/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear first check the mutable
 * flag and throw UnsupportedOperationException when it is false. Null keys and values are refused,
 * and equality and hashing treat byte-array values by content; mutableCopy gives an editable copy
 * of a frozen map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedMap extends LinkedHashMap {
    /**
     * The no-argument constructor sets this true, but the copy constructor leaves it false, so
     * copies start frozen until mutableCopy flips it.
     */
    public boolean mutable;
    /**
     * Made mutable by its constructor and then frozen in the static block below, so any write to
     * it throws.
     */
    public static final FreezableLinkedMap EMPTY = new FreezableLinkedMap();
    static {
        EMPTY.mutable = false;
    }

    /**
     * Byte arrays hash by content, and a result of 0 becomes 1; UnhashableValue throws; other
     * objects use their own hashCode.
     */
    public static int valueHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int hash = BytesHashing.hash(bytes.length, 0, bytes.length, bytes);
            return hash == 0 ? 1 : hash;
        }
        if (obj instanceof UnhashableValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public final FreezableLinkedMap mutableCopy() {
        // An empty source skips copying and returns a fresh mutable map.
        if (isEmpty()) {
            return new FreezableLinkedMap();
        }
        FreezableLinkedMap freezableLinkedMap = new FreezableLinkedMap(this);
        freezableLinkedMap.mutable = true;
        return freezableLinkedMap;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // getClass only dereferences, throwing NullPointerException for a null key or value before
        // anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // All entries are checked before any insert, so one null leaves this map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Byte-array values compare by content, consistent with valueHash, so two maps
                // holding equal arrays in different objects count as equal.
                if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing per-entry terms makes the hash independent of insertion order.
            i += valueHash(entry.getValue()) ^ valueHash(entry.getKey());
        }
        return i;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public FreezableLinkedMap() {
        this.mutable = true;
    }

    public FreezableLinkedMap(Map map) {
        super(map);
    }

}
