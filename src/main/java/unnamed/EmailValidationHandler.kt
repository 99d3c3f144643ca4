/*
 * Answers each ValidateEmail action with one EmailValidationResult: a Failure wrapping
 * EmailValidationFailure around a plain RuntimeException when the email is null, otherwise
 * whatever emailValidator returns.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.validation.EmailValidator
import unnamed.RequestResult as Result2

class EmailValidationHandler(
    private val emailValidator: EmailValidator,
) : LatestTransformHandler<EmailInputAction.ValidateEmail, Any>(EmailInputAction.ValidateEmail::class) {
    override suspend fun transform(event: EmailInputAction.ValidateEmail) = flow {
        val email = event.email
        if (email == null) {
            val error = RuntimeException()
            emit(
                TestEvent.Result.EmailValidationResult(Result2.Failure(EmailValidationFailure(error))),
            )
        } else {
            val result = emailValidator(email)
            emit(
                TestEvent.Result.EmailValidationResult(result),
            )
        }
    }
}
