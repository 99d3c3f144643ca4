/*
 * Insertion-ordered map that can be frozen. While mutable is false, put, putAll, clear and remove
 * throw UnsupportedOperationException, and put and putAll reject null keys and values. Equality
 * compares byte-array values by content, and hashing covers byte-array keys and values by content,
 * so maps holding equal arrays hash alike. EMPTY is a shared frozen instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap
{
    /**
     * Gate checked by every mutating override; only the no-argument constructor sets it to true.
     */
    public boolean mutable;

    public ImmutableLinkedMap()
    {
        mutable = true;
    }

    public final void checkMutable()
    {
        if (!mutable) throw new UnsupportedOperationException();
    }

    @Override
    public final void clear()
    {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet()
    {
        // An empty map returns the shared empty set instead of a view of this map.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof Map)
        {
            Map other = (Map) obj;
            if (this == other) return true;
            if (size() != other.size()) return false;
            Iterator it = entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry) it.next();
                if (!other.containsKey(entry.getKey())) return false;
                Object value = entry.getValue();
                Object otherValue = other.get(entry.getKey());
                // Byte-array values are compared element by element. Any other pairing falls back
                // to value.equals, so a byte array against a non-array counts as different.
                if (value instanceof byte[] && otherValue instanceof byte[])
                {
                    if (!Arrays.equals((byte[]) value, (byte[]) otherValue))
                    {
                        return false;
                    }
                }
                else if (!value.equals(otherValue))
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Sums keyHash XOR valueHash over all entries, so the result does not depend on iteration
        // order.
        int result = 0;
        Iterator it = entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[])
            {
                byte[] bytes = (byte[]) key;
                // Content hash seeded with the array length, then h*31+b for each byte: for {1, 2}
                // it goes 2, then 63, then 1955. A result of 0 becomes 1, so an empty array hashes
                // to 1.
                int h = bytes.length;
                Charset keyCharset = Encodings.DEFAULT_CHARSET;
                for (int i = 0; i < bytes.length; ++i)
                {
                    h = h * 31 + bytes[i];
                }
                keyHash = h == 0 ? 1 : h;
            }
            else
            {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash;
            if (value instanceof byte[])
            {
                byte[] bytes2 = (byte[]) value;
                int h = bytes2.length;
                Charset valueCharset = Encodings.DEFAULT_CHARSET;
                for (int i = 0; i < bytes2.length; ++i)
                {
                    h = h * 31 + bytes2[i];
                }
                valueHash = h == 0 ? 1 : h;
            }
            else
            {
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value)
    {
        checkMutable();
        Charset charset = Encodings.DEFAULT_CHARSET;
        // getClass on a null key or value throws NullPointerException before anything is stored,
        // so put rejects nulls.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map)
    {
        checkMutable();
        // Every source key and value is null-checked before super.putAll runs, so a failing entry
        // leaves this map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext())
        {
            Object key = it.next();
            Charset charset = Encodings.DEFAULT_CHARSET;
            key.getClass();
            Object value = map.get(key);
            value.getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key)
    {
        checkMutable();
        return super.remove(key);
    }

    public ImmutableLinkedMap(Map map)
    {
        // Leaves mutable at its default of false, so a map built by copying rejects later put,
        // putAll, clear and remove.
        super(map);
    }

    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();

    static
    {
        // Freezing EMPTY right after construction keeps the shared instance from being changed by
        // any caller.
        EMPTY.mutable = false;
    }
}
