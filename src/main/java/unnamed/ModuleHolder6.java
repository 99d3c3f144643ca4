/*
 * Builds the application module once, during class initialization, and publishes it through
 * appModule. A singleton definition typed as Unit is registered under the root qualifier, then
 * added and bound in the module. Finally the module is handed to CoroutineLauncher for further
 * configuration.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleHolder6 {

    public static final ModuleBuilder appModule;

    static {
        ModuleBuilder module = new ModuleBuilder();
        ScopeConfig names = new ScopeConfig(24);

        InstanceScope returnType = InstanceScope.Singleton;
        EmptyList     supertypes = EmptyList.INSTANCE;
        TypeReference typeRef = ReflectionTypeFactory.factory.getType(Unit.class);
        Qualifier2      qualifier = Dispatchers3.ROOT_KEY;
        BeanDefinition br = new BeanDefinition(qualifier, typeRef, null, names, returnType, supertypes);
        // The same provider object is both added and bound, so both registrations refer to one
        // definition.
        LazySingleton provider = new LazySingleton(br, 0);
        module.add(provider);
        module.bind(provider);
        // Runs after the provider is registered, so this configuration sees the definition already
        // in the module.
        CoroutineLauncher.configure(module, new ModuleRegistrar2(12));
        Unit    result = Unit.INSTANCE;
        appModule = module;
    }
}
