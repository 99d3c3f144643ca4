/*
 * Handles ValidatePhoneNumber actions by emitting Checking, then Valid or Invalid depending on
 * what the validator returns for the given number.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_auth.PhoneNumberValidator

class PhoneValidationFlowSource(
    val phoneNumberValidator: PhoneNumberValidator,
) : LatestTransformHandler<PhoneAuthAction.ValidatePhoneNumber>(PhoneAuthAction.ValidatePhoneNumber::class) {

    override suspend fun createFlow(input: PhoneAuthAction.ValidatePhoneNumber): Flow<PhoneVerificationEvent> = flow {
        emit(Checking)
        // The validator runs only after Checking has been emitted, so collectors see the pending
        // state first.
        if (phoneNumberValidator(input.phoneNumber)) {
            emit(Valid)
        } else {
            emit(Invalid)
        }
    }
}
