/*
 * Holds two static providers, a LazyStateProvider and a StaticLocalHolder, built from
 * DefaultValueProvider factories.
 */
package unnamed;

public abstract class ServiceLocator3 {
    public static final LazyStateProvider firstProvider = new LazyStateProvider(DefaultValueProvider.stateFactory);
    public static final StaticLocalHolder secondProvider = new StaticLocalHolder(DefaultValueProvider.localFactory);
}
