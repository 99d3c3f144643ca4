/*
 * Holds one static, lazily built value shared through this abstract class.
 */
package unnamed;

public abstract class SharedHolder {
    public static final LazyValue lazyValue = LazyValues.of(new DispatchingFunction1(23));
}
