/*
 * Builds a module once, when the class loads, and publishes it through the static module field. It
 * registers one singleton definition for SingletonComponent in the root scope. It then hands the
 * same builder to a configuration lambda for further declarations.
 */
package unnamed;

import kotlin.Unit;

/**
 * DI module declaring the singleton definition of {@link SingletonComponent}.
 */
public abstract class AppModule4 {

    public static final ModuleBuilder module;

    static {
        ModuleBuilder builder = new ModuleBuilder();
        SingletonLambdas definition = new SingletonLambdas(4);
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
        KClass primaryType = ReflectionTypeFactory.factory.typeOf(SingletonComponent.class);
        NamedScopeQualifier scopeQualifier = RootScopes.rootQualifier;
        DefinitionSpec spec = new DefinitionSpec(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        builder.addFactory(new SingleFactory(spec, 0));
        ModuleExtensions.configure(builder, new ModuleLambdas(21));
        module = builder;
    }
}
