/*
 * Holds one shared LazyValue, created by ResultKt.lazy from a ModuleRegistrar2 built with 29.
 */
package unnamed;

public abstract class LazyConstants {
    public static final LazyValue lazyValue;

    static {
        lazyValue = ResultKt.lazy(new ModuleRegistrar2(29));
    }
}
