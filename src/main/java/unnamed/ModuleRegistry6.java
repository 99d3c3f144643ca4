/*
 * Builds, once at class load, an ObserverRegistry holding a single definition. That definition
 * produces ReferralStore under SessionHolder4.ROOT_KEY using BindingFactory variant 26, the
 * Factory instance scope and a06.a as its secondary types.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleRegistry6 {
    public static final ObserverRegistry registry;

    static {
        final ObserverRegistry module = new ObserverRegistry();
        final BindingFactory factory = new BindingFactory(26);
        final InstanceScope scope = InstanceScope.Factory;
        final a06 secondaryTypes = a06.a;
        final TypeDescriptor type = ReflectionTypeFactory.factory.typeOf(ReferralStore.class);
        final Qualifier2 rootKey = SessionHolder4.ROOT_KEY;
        final Unit unit = Unit.INSTANCE;
        StringBuilderHelpers.addDefinition(new p82(rootKey, type, null, factory, scope, secondaryTypes), module);
        registry = module;
    }
}
