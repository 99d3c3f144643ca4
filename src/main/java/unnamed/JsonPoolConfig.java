/*
 * Reads the pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent, is
 * not an integer, or cannot be read.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object result;
        ResultCompanion companion;
        int size;
        Object obj;
        try {
            companion = Result2.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringsKt.toIntOrNull(property);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            ResultCompanion companion2 = Result2.Companion;
            result = new ResultFailure(th);
        }
        if (result instanceof ResultFailure) {
            obj = null;
        } else {
            obj = result;
        }
        // A failure and a non-number both end up as null here. For example, the property value
        // "abc" gives null from toIntOrNull, which leads to the default.
        Integer num = (Integer) obj;
        if (num != null) {
            size = num.intValue();
        } else {
            // Any integer that parses is used unchanged, including 0 and negative values.
            size = 2097152;
        }
        poolSize = size;
    }
}
