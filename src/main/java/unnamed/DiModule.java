/*
 * Builds, at class load, a Koin dependency module that holds one factory definition for
 * DiModuleTarget under the root scope qualifier.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;

public abstract class DiModule {
    public static final DependencyModule module;

    static {
        DependencyModule moduleBuilder = new DependencyModule();
        FactoryDispatcher2 factory = new FactoryDispatcher2(17);
        Kind kind = Kind.Factory;
        EmptyItemList secondaryTypes = EmptyItemList.INSTANCE;
        ClassReference targetClass = Reflection.factory.b(DiModuleTarget.class);
        ScopeQualifier rootKey = SessionHolder4.ROOT_KEY;
        // The null argument leaves the definition without its own qualifier, and Kind.Factory
        // makes the dispatcher built with 17 supply an instance on each resolution.
        BeanDefinition definition = new BeanDefinition(rootKey, targetClass, null, factory, kind, secondaryTypes);
        // Registration happens before the builder is stored in the static field, so the field only
        // ever holds the module with its definition in place.
        StringBuilderHelpers.registerCallback(definition, moduleBuilder);
        Unit unit = Unit.INSTANCE;
        module = moduleBuilder;
    }
}
