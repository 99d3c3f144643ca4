/*
 * Scope DSL block that registers two Scoped bean definitions under the DSL's scope qualifier.
 * PaywallScopedComponent, built by ComponentDefinitionFactory(1), is wrapped in a
 * ScopedInstanceFactory and registered directly on the module. SubscriptionBenefitsVm, built by
 * VmDefinitionFactory(2), is handed to DefinitionRegistrar along with the module.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.paywall.sub_features.benefits.SubscriptionBenefitsVm;

/**
 * Registers two scoped definitions in the given scope: PaywallScopedComponent and
 * SubscriptionBenefitsVm.
 */
public final class ViewModelModuleRegistrar implements Function1<ScopeDsl, Unit> {
    @Override
    public final Unit invoke(ScopeDsl moduleDsl) {
        ComponentKind kind = ComponentKind.Scoped;
        {
            ComponentDefinitionFactory definition = new ComponentDefinitionFactory(1);
            Qualifier scopeQualifier = moduleDsl.scopeQualifier;
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PaywallScopedComponent.class), null, definition, kind, CollectionsKt.emptyList());
            moduleDsl.module.registerFactory(new ScopedInstanceFactory<>(beanDefinition));
        }
        {
            VmDefinitionFactory definition = new VmDefinitionFactory(2);
            Qualifier scopeQualifier = moduleDsl.scopeQualifier;
            DefinitionRegistrar.register(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SubscriptionBenefitsVm.class), null, definition, kind, CollectionsKt.emptyList()), moduleDsl.module);
        }
        return Unit.INSTANCE;
    }
}
