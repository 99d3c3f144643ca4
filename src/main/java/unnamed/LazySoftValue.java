/*
 * Computes a value on first use and keeps it behind a SoftReference, so the garbage collector may
 * drop it and the next invoke recomputes it through the initializer. A null result is cached as
 * the NULL_MARKER sentinel, which lets invoke tell a cached null apart from a cleared reference.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class LazySoftValue implements Function0 {
    public static final GraphRequestHelper NULL_MARKER = new GraphRequestHelper(17);
    public volatile SoftReference cachedValue;
    public final Function0 initializer;

    public LazySoftValue(Object cachedValue, Function0 initializer) {
        if (initializer == null) {
            throw new IllegalArgumentException(
                    "Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        } else {
            this.cachedValue = null;
            this.initializer = initializer;
            // A null seed leaves the cache empty, so the first invoke runs the initializer.
            if (cachedValue != null) {
                this.cachedValue = new SoftReference(cachedValue);
            }

        }
    }

    @Override
    public final Object invoke() {
        Object nullValue = NULL_MARKER;
        SoftReference v = this.cachedValue;
        if (v != null) {
            Object r = v.get();
            if (r != null) {
                if (r == nullValue) {
                    return null;
                }

                return r;
            }
        }
        // This is reached when nothing was cached yet or the soft reference was cleared.
        Object computed = this.initializer.invoke();
        this.cachedValue = new SoftReference(computed != null ? computed : nullValue);
        return computed;
    }
}
