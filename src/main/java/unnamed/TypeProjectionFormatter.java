/*
 * Function1 that turns a KTypeProjection into text using its toString, prefixed with "(raw) " when
 * raw was set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public final class TypeProjectionFormatter implements Function1 {
    public final boolean raw;

    public TypeProjectionFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object obj) {
        KTypeProjection kTypeProjection = (KTypeProjection) obj;
        StringBuilder sb = new StringBuilder();
        // When raw is false, the prefix is empty and the output is the projection's text alone.
        sb.append(this.raw ? "(raw) " : "");
        sb.append(kTypeProjection);
        return sb.toString();
    }
}
