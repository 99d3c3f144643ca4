/*
 * Builds a dependency module once, when the class loads, and registers a factory-kind bean for
 * ProvidedService in the root scope. The bean uses ModuleDefinitions(9) as its definition and has
 * no secondary types; MODULE exposes the finished module.
 */
package unnamed;

import kotlin.Unit;

public abstract class AppModule2 {

    public static final DiModule MODULE;

    static {
        DiModule module = new DiModule();
        ModuleDefinitions definition = new ModuleDefinitions(9);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
        KotlinClass providedClass = ReflectionHolder.factory.classOf(ProvidedService.class);
        ScopeQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
        ModuleHelpers.registerFactory(new BeanDefinition(scopeQualifier, providedClass, null, definition, kind, secondaryTypes), module);
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }

}
