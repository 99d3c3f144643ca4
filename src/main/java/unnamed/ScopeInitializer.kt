/*
 * A lambda whose work depends on kind. Kind 0 ignores its argument and returns a new
 * FlightsSearchStateInfo. Any other kind casts the argument to ScopeContext and registers two
 * scoped factories on that context's registry, one for SubscriptionInfoDependency and one for
 * SubscriptionInfoVm, both under the context's scopeQualifier.
 */
package unnamed

import ru.obletro.byair.features.subscription_info.SubscriptionInfoVm

class ScopeInitializer(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                return FlightsSearchStateInfo()
            }

            else -> {
                // Every kind other than 0 needs a ScopeContext argument, or this cast throws
                // ClassCastException.
                val scopeContext: ScopeContext = obj as ScopeContext
                val registry: InstanceRegistry = scopeContext.registry
                // FormattedSpecProviderFactory(1) is passed as the builder for
                // SubscriptionInfoDependency, much as SubscriptionInfoVmFactory is for
                // SubscriptionInfoVm below.
                val instanceFactory = ScopedFactory(
                    InstanceFactoryFactory(
                        scopeContext.scopeQualifier,
                        SubscriptionInfoDependency::class,
                        null,
                        FormattedSpecProviderFactory(1),
                        BeanKind.Scoped,
                        emptyList()
                    )
                )
                // The first factory is added with registry.registerFactory, while the second goes
                // through ModuleRegistrar.registerScopedFactory with the same registry.
                registry.registerFactory(instanceFactory)
                Pair(registry, instanceFactory)
                val instanceFactory2: ScopedFactory = ModuleRegistrar.registerScopedFactory(
                    InstanceFactoryFactory(
                        scopeContext.scopeQualifier,
                        SubscriptionInfoVm::class,
                        null,
                        SubscriptionInfoVmFactory(),
                        BeanKind.Scoped,
                        emptyList()
                    ), registry
                )
                Pair(registry, instanceFactory2)
                // Returns Unit rather than the factories, so the caller gets no reference to what
                // was registered.
                return Unit
            }
        }
    }
}
