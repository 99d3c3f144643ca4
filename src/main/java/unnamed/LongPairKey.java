/*
 * Joins two longs with an underscore into one key, so 3 and 7 give "3_7". serializer returns the
 * shared LongPairKeySerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LongPairKey {

    public static String joinKey(long j, long j2) {
        return "" + j + "_" + j2;
    }

    @NotNull
    public final Serializer serializer() {
        return LongPairKeySerializer.INSTANCE;
    }
}
