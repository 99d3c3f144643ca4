/*
 * Holds one static value obtained from f4b.a with k7b.NONE and a ProviderFactory9 built with 2.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final Object lazyValue =
            f4b.a(k7b.NONE, new ProviderFactory9(2));
}
