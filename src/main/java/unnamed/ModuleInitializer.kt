/*
 * When invoked with index 0, registers eight scoped bean definitions on the module carried by a
 * ScopeContext, and any other index only casts its argument to TabDeps. Each BeanDefinition pairs
 * a class with a definition lambda that later builds its instance. Every definition reads the
 * module and scope qualifier from the same context, so all of them end up in one module under one
 * scope. The first definition is wrapped in an InstanceFactory and registered directly, and the
 * other seven go through registerScoped.
 */
package unnamed

import ru.obletro.byair.features.email_subscription.EmailSubscriptionVm
import ru.obletro.i_user.validation.EmailValidator

/**
 * The index fixed at construction picks the branch that invoke runs each time, and only 0 has any
 * registration effect.
 */
internal class ModuleInitializer(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if index 0 receives anything other than a
                // ScopeContext, so callers must pair index 0 with that type.
                val dsl = argument as ScopeContext
                val module = dsl.module
                // The definition is built and wrapped first, and it only becomes visible to scope
                // lookups once the next step registers it.
                val factory = InstanceFactory(
                    BeanDefinition(
                        dsl.scopeQualifier,
                        EmailSubscriptionVm::class, null, EmailSubscriptionVmDefinitionLambda(),
                        BeanKind.Scoped, emptyList()
                    )
                )
                module.registerFactory(factory)
                Pair(module, factory)
                // Each registerScoped call takes the same module and registers one definition, so
                // order here is registration order: view-model, presenter, validator, state,
                // consent, sign-in and state machine.
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, EmailSubscriptionViewModelDefinition::class, null,
                            EmailSubscriptionViewModelDefinitionLambda(), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, NewsletterPresenter::class, null,
                            NewsletterPresenterDefinitionLambda(), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, EmailValidator::class, null,
                            EmailValidatorDefinitionLambda(1), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, SubscriptionStateDefinition::class, null,
                            SubscriptionStateDefinitionLambda(1), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, ConsentViewModelDefinition::class, null,
                            ConsentViewModelDefinitionLambda(0), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, AppleSignInDefinition::class, null,
                            AppleSignInDefinitionLambda(1), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
                Pair(
                    module,
                    registerScoped(
                        BeanDefinition(
                            dsl.scopeQualifier, DefaultStateMachine::class, null,
                            DefaultStateMachineDefinitionLambda(0), BeanKind.Scoped, emptyList()
                        ),
                        module
                    )
                )
            }
            else -> argument as TabDeps
        }
    }
}
