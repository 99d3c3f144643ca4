/*
 * Builds a registry once, at class load, holding a single factory definition for the store
 * component in the root scope, and exposes it as a shared static field.
 */
package unnamed;

import kotlin.Unit;

public abstract class StoreHolder2 
{
    public static final Registry store;

    static {
        final Registry registry = new Registry();
        // Registers a factory definition for StoreComponent in the root scope.
        StoreInitializer initializer = new StoreInitializer(0);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyItemList secondaryTypes = EmptyItemList.INSTANCE;
        TypeDescriptor type = ReflectionTypeFactory.factory.getType(StoreComponent.class);
        ScopeQualifier scope = Scopes.ROOT_QUALIFIER;
        SharedHelpers.registerFactory(new InstanceDefinition(scope, type, null, initializer, kind, secondaryTypes), registry);
        Unit unit = Unit.INSTANCE;

        // Assigned only after registration, so readers see the definition already in place.
        store= registry;
    }
}
