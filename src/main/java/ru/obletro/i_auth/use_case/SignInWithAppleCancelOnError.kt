/*
 * Handles any Apple sign-in failure by logging it through the owner's analytics and then emitting
 * a UserCancelled result. Every error therefore reaches collectors as a cancellation.
 */
package ru.obletro.i_auth.use_case

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorResult
import unnamed.logInfo

class SignInWithAppleCancelOnError(
    private val owner: AuthFlowWrapper,
) {

    suspend operator fun invoke(
        collector: FlowCollector<ErrorResult<SignInWithAppleUseCase.Error>>,
        error: Throwable,
    ) {
        owner.analytics.logInfo("SignInWithAppleUseCase: catch=$error")
        collector.emit(ErrorResult(SignInWithAppleUseCase.Error.UserCancelled()))
    }
}
