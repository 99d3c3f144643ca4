package unnamed;

import java.util.AbstractMap;

public final class MapMerger
{
    // Merges the second map into the first, copying the first one when it is not mutable.
    public static ProtoMap merge(final Object o, final Object o2) {
        ProtoMap b = (ProtoMap)o;
        final AbstractMap other = (ProtoMap)o2;
        if (!other.isEmpty()) {
            ProtoMap b2;
            if (!b.mutable) {
                b2 = b.mutableCopy();
            }
            else {
                b2 = b;
            }
            b2.ensureMutable();
            b = b2;
            if (!other.isEmpty()) {
                b2.putAll(other);
                b = b2;
            }
        }
        return b;
    }
}
