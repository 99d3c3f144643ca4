package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.invite_friends.InviteFriendsRoute
import ru.obletro.byair.features.invite_friends.InviteFriendsVm
import ru.obletro.byair.features.invite_friends.store.InviteFriendsReducer
import ru.obletro.byair.features.invite_friends.store.commands.InviteFriendsLoadReferralInfoCommandHandler

/**
 * The invite-friends module's definitions (InviteFriendsModule's declaration, kind 3): the view
 * model, state builder, reducer and store live in the screen's scope; the view model takes the
 * route's params, which the screen passes as its one parameter.
 */
class InviteFriendsModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<InviteFriendsVm> {
            scoped { (params: InviteFriendsRoute.Params) -> InviteFriendsVm(get(), get(), get(), params, get()) }
            scoped { InviteFriendsStateBuilder() }
            scoped { InviteFriendsReducer(get()) }
            scoped { InviteFriendsStore(get(), get(), listOf(InviteFriendsLoadReferralInfoCommandHandler(get()))) }
        }
    }
}
