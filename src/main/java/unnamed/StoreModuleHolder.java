/*
 * Builds a dependency module once, when the class is first initialised. It registers one
 * factory-kind definition for ModuleStore under the root key, created by DependencyFactory2.
 */
package unnamed;

public abstract class StoreModuleHolder {
    public static final ModuleDefinition storeModule;

    static {
        ModuleDefinition elementDispatcher = new ModuleDefinition();
        StringBuilderHelpers.register(new DefinitionEntry(Dispatchers3.ROOT_KEY, ReflectionTypeFactory.factory.classOf(ModuleStore.class),
                null,
                new DependencyFactory2(2),
                InstanceKind.Factory,
                EmptyItems.INSTANCE),
                elementDispatcher);
        storeModule = elementDispatcher;
    }
}
