/*
 * Builds, once during class initialization, a dependency module holding one factory-kind
 * definition. That definition supplies TipCategoryRepository through AirportTipsDependencyFactory
 * under the root qualifier.
 */
package unnamed;

import kotlin.Unit;

public abstract class StoreModule {
    public static final DependencyModule module;

    static {
        DependencyModule newModule = new DependencyModule();
        AirportTipsDependencyFactory obj = new AirportTipsDependencyFactory(0);
        ScopeKind kind = ScopeKind.Factory;
        EmptyItems values = EmptyItems.INSTANCE;
        TypeKey typeKey = ReflectionTypeFactory.factory.typeOf(TipCategoryRepository.class);
        Qualifier2 qualifier = SessionHolder4.ROOT_KEY;
        StringBuilderHelpers.addDefinition(new DefinitionEntry(qualifier, typeKey, null, obj, kind, values), newModule);
        Unit unit = Unit.INSTANCE;
        module = newModule;
    }
}
