/*
 * A single function object whose behaviour is chosen by id. Id 0 only casts its argument to
 * Boolean and returns Unit. Any other id treats the argument as a ScopeContext and registers
 * SocialsDetailsVm and SocialsDetailsScreen as scoped definitions in that context's module.
 */
package unnamed

import ru.obletro.byair.features.socials_details.SocialsDetailsVm

class ScopeRegistrar(val id: Int) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                // Any argument other than a Boolean makes this cast throw, and the value itself is
                // never used.
                o as Boolean
                return Unit
            }
            else -> {
                // Registers the screen's view model and its scoped dependency in the screen scope.
                val context = o as ScopeContext
                val vmDefinition = SocialsDetailsDefinition(1)
                val qualifier = context.scopeQualifier
                val kind = DefinitionKind.Scoped
                val vmSpec = DefinitionSpec(qualifier, SocialsDetailsVm::class, null, vmDefinition, kind, emptyList())
                // The view model factory is registered directly, while the screen goes through
                // registerScoped. Both specs share the scope qualifier, the Scoped kind and an
                // empty list as the last argument.
                val vmFactory = ScopedFactory(vmSpec)
                val module = context.module
                module.register(vmFactory)
                Pair(module, vmFactory)
                val screenDefinition = SocialsDetailsScreenDefinition(3)
                val screenFactory = registerScoped(
                    DefinitionSpec(context.scopeQualifier, SocialsDetailsScreen::class, null, screenDefinition, kind, emptyList()),
                    module
                )
                Pair(module, screenFactory)
                return Unit
            }
        }
    }
}
