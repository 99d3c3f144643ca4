/*
 * Builds one of two objects for Koin, chosen by kind: 0 gives a RequestAuthLinkUseCase built from
 * the scope's result handler and api, and every other value gives a
 * PaywallUserActionsPreferencesStorage.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as KoinParameters
import org.koin.core.scope.Scope as KoinScope
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage

class AuthDependencyFactory(
    val kind: Int,
) : (KoinScope, KoinParameters) -> Any {
    override fun invoke(
        p1: KoinScope,
        p2: KoinParameters,
    ): Any = when (kind) {
        // Each call constructs a new RequestAuthLinkUseCase around dependencies looked up in the
        // given scope.
        0 -> RequestAuthLinkUseCase(
            resultHandler = p1.get<RequestResultHandler>(),
            api = p1.get<AuthApi>(),
        )
        else -> PaywallUserActionsPreferencesStorage(KoinPreferencesSource.from(p1))
    }
}
