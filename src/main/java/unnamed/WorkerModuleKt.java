/*
 * Builds one dependency module at class load. It registers WorkerComponent as a Factory definition
 * in the root scope, with no qualifier and no secondary types. Requests for WorkerComponent are
 * served by the DefinitionLambda created here.
 */
package unnamed;

import kotlin.Unit;

public abstract class WorkerModuleKt {
    public static final DependencyModule MODULE;

    static {
        DependencyModule module = new DependencyModule();
        DefinitionLambda definition = new DefinitionLambda(17);
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyItems secondaryTypes = EmptyItems.INSTANCE;
        KClassRef primaryType = ClassReflection.factory.classOf(WorkerComponent.class);
        ScopeQualifier scopeQualifier = ScopeRegistry.rootQualifier;
        ModuleRegistration.register(new DefinitionSpec(scopeQualifier, primaryType, null, definition, kind, secondaryTypes), module);
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }
}
