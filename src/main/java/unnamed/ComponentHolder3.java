/*
 * Builds an ObserverRegistry once, at class load, passing it to Checks.registerCallback with a
 * factory-scoped BeanDefinition for EmptyMarker21 under Dispatchers3.ROOT_KEY, and exposes it as
 * REGISTRY.
 */
package unnamed;

public abstract class ComponentHolder3 {
    public static final ObserverRegistry REGISTRY;
    static {
        ObserverRegistry registry = new ObserverRegistry();
        BindingFactory factory = new BindingFactory(18);
        ScopeKind kind = ScopeKind.Factory;
        EmptyListObject secondaryTypes = EmptyListObject.INSTANCE;
        Checks.registerCallback(
            new BeanDefinition(
                Dispatchers3.ROOT_KEY,
                ReflectionTypeFactory.reflection.getType(EmptyMarker21.class),
                null,
                factory,
                kind,
                secondaryTypes
            ),
            registry
        );
        REGISTRY = registry;
    }
}
