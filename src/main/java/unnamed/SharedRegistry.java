/*
 * Builds one component registry at class load, applies a configuration lambda to it, adds one
 * definition and publishes it through a static field.
 */
package unnamed;

import kotlin.Unit;

public abstract class SharedRegistry {
    public static final ComponentRegistry registry;

    // Registers StateViewModel as a singleton definition
    static {
        ComponentRegistry module = new ComponentRegistry();
        CompletionWaiter.configure(module, new DiRegistrationLambda(12));
        ComponentFactory3 factory = new ComponentFactory3(0);
        InstanceScope kind = InstanceScope.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        TypeDescriptor type = ReflectionTypeFactory.factory.getType(StateViewModel.class);
        ScopeQualifier scopeQualifier = QualifierHolder.ROOT_KEY;
        BeanDefinition definition = new BeanDefinition(scopeQualifier, type, null, factory, kind, secondaryTypes);
        module.register(new LazySingleton(definition, 0));
        Unit unit = Unit.INSTANCE;
        // The field is assigned last, so it only ever holds the module after registration has
        // finished.
        registry = module;
    }
}
