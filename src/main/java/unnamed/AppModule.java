/*
 * Builds one dependency-injection module when the class loads and publishes it through the static
 * module field. The module holds a single factory-kind definition for FactoryComponent in the root
 * scope.
 */
package unnamed;

public abstract class AppModule {

    public static final DiModule module;

    static {
        DiModule diModule = new DiModule();
        DefinitionLambda definition = new DefinitionLambda(27);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyValueList emptyList = EmptyValueList.INSTANCE;
        ClassReference primaryType = ReflectionHelper.factory.classOf(FactoryComponent.class);
        ScopeQualifier scopeQualifier = ScopeRegistryHolder.rootScopeQualifier;
        // registers a factory definition for FactoryComponent in the root scope
        ModuleRegistry.register(new InstanceDefinition(scopeQualifier, primaryType, null, definition, kind, emptyList), diModule);
        // This runs only after registration, so any reader of module finds the definition already
        // in it.
        module = diModule;
    }
}
