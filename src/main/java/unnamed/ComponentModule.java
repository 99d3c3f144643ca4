/*
 * Builds a DiModule once, at class load, with one factory definition for ModuleComponent in the
 * root scope, and exposes it as container.
 */
package unnamed;

import kotlin.Unit;

public abstract class ComponentModule {
    public static final DiModule container;

    static {
        DiModule module = new DiModule();
        ModuleDefinitions definition = new ModuleDefinitions(23);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyItemList secondaryTypes = EmptyItemList.INSTANCE;
        KotlinClassRef primaryType = Reflection.factory.getKotlinClass(ModuleComponent.class);
        ScopeQualifier scopeQualifier = ScopeRegistry.rootQualifier;
        // The definition is registered with a null qualifier and an empty list of secondary types,
        // so ModuleComponent is its only type.
        DefinitionRegistry.addFactory(new ComponentDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes), module);
        Unit unit = Unit.INSTANCE;
        container = module;
    }
}
