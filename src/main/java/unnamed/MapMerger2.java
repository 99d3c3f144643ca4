package unnamed;

import java.util.AbstractMap;

public final class MapMerger2 {

    // Puts the entries of right into left, copying left first when it is not mutable.
    public static ImmutableBytesMap merge(Object leftObj, Object rightObj) {
        ImmutableBytesMap left = (ImmutableBytesMap) leftObj;
        ImmutableBytesMap right = (ImmutableBytesMap) rightObj;
        // An empty right returns left as is, so no copy is made even when left is immutable.
        if (!((AbstractMap) right).isEmpty()) {
            ImmutableBytesMap mutable = (ImmutableBytesMap)left;
            // An immutable left is copied, not changed; entries from right replace those with the
            // same key.
            if (!mutable.mutable) {
                mutable = ((ImmutableBytesMap) left).mutableCopy();
            }
            mutable.checkMutable();
            if (!((AbstractMap)right).isEmpty()) {
                mutable.putAll(right);
            }
            left = mutable;
        }
        return left;
    }
}
