package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase.Params as AuthLinkRequest
import unnamed.SignUpAuthLinkResult

/**
 * Registered for SignUpWithEmail commands through commandClass. Each command emits exactly one
 * SignUpAuthLinkResult, unless the request throws.
 */
class SignUpWithEmailCommandHandler(
    private val requestAuthLinkUseCase: RequestAuthLinkUseCase
) : CommandHandler<SignUpWithEmailStoreCommand.SignUpWithEmail>(
    commandClass = SignUpWithEmailStoreCommand.SignUpWithEmail::class
) {

    override suspend fun doWork(command: SignUpWithEmailStoreCommand.SignUpWithEmail): Flow<Any> {
        return flow {
            // The flow is cold, so the link request runs only when the returned flow is collected.
            val emailRequest = AuthLinkRequest(
                command.email
            )

            // If the request throws, the flow fails and nothing is emitted.
            val result = requestAuthLinkUseCase(emailRequest)

            emit(SignUpAuthLinkResult(result))
        }
    }
}
