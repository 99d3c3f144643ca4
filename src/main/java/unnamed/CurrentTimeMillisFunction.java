/*
 * Function0 reference to System.currentTimeMillis. The shared CURRENT_TIME_MILLIS instance returns
 * the current wall-clock time in milliseconds, boxed as a Long, each time invoke runs, so a time
 * source can be passed around as a function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends ReflectiveFunctionReference implements Function0 {

    /**
     * Arity 0, owner System, and the JVM name and signature of the referenced no-argument method
     * returning long.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
