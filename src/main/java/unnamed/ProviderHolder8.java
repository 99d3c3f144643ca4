/*
 * Holds one shared lazy value created through GemTextData.lazy from a ValueInitializer.
 */
package unnamed;

public abstract class ProviderHolder8 {
    public static final LazyValue lazyValue = GemTextData.lazy(new ValueInitializer(22));
}
