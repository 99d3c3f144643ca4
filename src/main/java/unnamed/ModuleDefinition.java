/*
 * Builds a module registry at class load and registers one factory-scoped bean definition for
 * SearchCommandFactory under the root scope qualifier, with no secondary types. The registry is
 * exposed as REGISTRY.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleDefinition {
    public static final ModuleRegistry REGISTRY;

    static {
        ModuleRegistry registry = new ModuleRegistry();
        FactoryLambda factory = new FactoryLambda(4);
        InstanceScope kind = InstanceScope.Factory;
        EmptyEntries secondaryTypes = EmptyEntries.INSTANCE;
        TypeDescriptor type = ReflectionTypeFactory.INSTANCE.classRef(SearchCommandFactory.class);
        ScopeQualifier rootKey = SessionHolder4.ROOT_KEY;
        DefinitionRegistrar.register(new BeanDefinition(rootKey, type, null, factory, kind, secondaryTypes), registry);
        Unit unit = Unit.INSTANCE;
        REGISTRY = registry;
    }
}
