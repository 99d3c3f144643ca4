/*
 * When invoked, registers the invite-friends dependencies into the module of the given scope. The
 * view model, state builder, event handler and effect handler are registered as scoped providers,
 * and the invite link builder as a factory. Each registration builds a DependencyDefinition bound
 * to the scope's qualifier, with null as the third argument and an empty list as the last. It then
 * wraps the definition in a provider and adds that provider to the module. The view model and link
 * builder are registered inline through module.register, while the rest go through registerScoped.
 */
package unnamed

import ru.obletro.byair.features.invite_friends.InviteFriendsVm

class InviteFriendsModule : (ScopeContext) -> Unit {

    override operator fun invoke(scope: ScopeContext) {
        val module = scope.module

        val vmDefinition = DependencyDefinition(
            scope.scopeQualifier,
            InviteFriendsVm::class,
            null,
            InviteFriendsVmDefinition(2),
            DefinitionKind.Scoped,
            emptyList()
        )
        val vmProvider = ScopedProvider(vmDefinition)
        module.register(vmProvider)
        Pair(module, vmProvider)

        val scopeQualifier = scope.scopeQualifier

        val stateBuilderProvider = registerScoped(
            DependencyDefinition(
                scopeQualifier,
                InviteFriendsStateBuilder::class,
                null,
                InviteFriendsStateBuilderDefinition(1),
                DefinitionKind.Scoped,
                emptyList()
            ),
            module
        )
        Pair(module, stateBuilderProvider)

        val eventHandlerProvider = registerScoped(
            DependencyDefinition(
                scopeQualifier,
                InviteFriendsEventHandler::class,
                null,
                InviteFriendsEventHandlerDefinition(0),
                DefinitionKind.Scoped,
                emptyList()
            ),
            module
        )
        Pair(module, eventHandlerProvider)

        // This entry alone uses DefinitionKind.Factory and FactoryProvider, where every other
        // entry uses Scoped.
        val linkBuilderDefinition = DependencyDefinition(
            scopeQualifier,
            InviteLinkBuilder::class,
            null,
            InviteLinkBuilderDefinition(0),
            DefinitionKind.Factory,
            emptyList()
        )
        val linkBuilderProvider = FactoryProvider(linkBuilderDefinition)
        module.register(linkBuilderProvider)
        Pair(module, linkBuilderProvider)

        val effectHandlerProvider = registerScoped(
            DependencyDefinition(
                scopeQualifier,
                InviteFriendsEffectHandler::class,
                null,
                InviteFriendsEffectHandlerDefinition(),
                DefinitionKind.Scoped,
                emptyList()
            ),
            module
        )
        Pair(module, effectHandlerProvider)
    }
}
