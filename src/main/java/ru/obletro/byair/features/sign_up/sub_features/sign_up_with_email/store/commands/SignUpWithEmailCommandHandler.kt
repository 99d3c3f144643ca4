package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AuthLinkRequest
import unnamed.CommandHandler
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase
import unnamed.SignUpAuthLinkResult

/**
 * Registered for SignUpWithEmail commands through commandType. Each command emits exactly one
 * SignUpAuthLinkResult, unless the request throws.
 */
class SignUpWithEmailCommandHandler(
    private val requestAuthLinkUseCase: RequestAuthLinkUseCase
) : CommandHandler<SignUpWithEmailStoreCommand.SignUpWithEmail>(
    commandType = SignUpWithEmailStoreCommand.SignUpWithEmail::class
) {

    override suspend fun doWork(command: SignUpWithEmailStoreCommand.SignUpWithEmail): Flow<Any> {
        return flow {
            // The flow is cold, so the link request runs only when the returned flow is collected.
            val emailRequest = AuthLinkRequest(
                command.email,
                false
            )

            // If execute throws, the flow fails and nothing is emitted.
            val result = requestAuthLinkUseCase.execute(emailRequest)

            emit(SignUpAuthLinkResult(result))
        }
    }
}
