/*
 * Handles each ValidateEmail command by emitting exactly one NamedToggle built from the command's
 * email and the result of validating that email.
 */
package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_user.validation.EmailValidator
import unnamed.NamedToggle

class SignUpWithEmailValidateEmailCommandHandler(
    private val emailValidator: EmailValidator
) : CommandHandler<SignUpWithEmailStoreCommand.ValidateEmail>(
    commandClass = SignUpWithEmailStoreCommand.ValidateEmail::class
) {

    override suspend fun doWork(command: SignUpWithEmailStoreCommand.ValidateEmail): Flow<Any> {
        return flow {
            // Validation runs only when the returned flow is collected, and if the validator
            // throws, the flow fails without emitting.
            emit(NamedToggle(command.email, emailValidator.validate(command.email)))
        }
    }
}
