/*
 * Builds a registry once, when the class is initialized. It holds one factory-scoped definition
 * for ConstraintPair under Dispatchers3.ROOT_KEY, created through IdFactory(29), and is published
 * as MODULE.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleHolder7 {
    public static final InstanceRegistry MODULE;

    static {
        InstanceRegistry instanceRegistry = new InstanceRegistry();
        BeanDefinition beanDefinition = new BeanDefinition(Dispatchers3.ROOT_KEY, DiPlatform.factory.typeOf(ConstraintPair.class), null, new IdFactory(29), ScopeKind.Factory, EmptyList.INSTANCE);
        Checks.registerCallback(beanDefinition, instanceRegistry);
        Unit unit = Unit.INSTANCE;
        MODULE = instanceRegistry;
    }
}
