/*
 * Builds, once at class load, a module holding a single ShareFlightCommand definition of Factory
 * kind, registered under the root scope qualifier with no extra qualifier and no secondary types.
 */
package unnamed;

public abstract class ShareFlightModule {
    public static final ModuleBuilder module;

    static {
        ModuleBuilder moduleBuilder = new ModuleBuilder();
        ShareFlightCommandFactory definition = new ShareFlightCommandFactory(9);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
        TypeRef primaryType = ReflectionFactoryHolder.factory.getOrCreateKotlinClass(ShareFlightCommand.class);
        ScopeQualifier scopeQualifier = ScopeRegistry.rootQualifier;
        DefinitionRegistrar.register(new DefinitionEntry(scopeQualifier, primaryType, null, definition, kind, secondaryTypes), moduleBuilder);
        module = moduleBuilder;
    }
}
