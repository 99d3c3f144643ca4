/*
 * Handles an Apple sign-in request by invoking the sign-in use case and wrapping its result in a
 * SignInResultFlow. The request's own fields are never read.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase

internal class SignInWithAppleAction(
    private val signInWithAppleUseCase: SignInWithAppleUseCase
) : LatestTransformHandler<SignInActions.SignInWithAppleRequest, Any?>(SignInActions.SignInWithAppleRequest::class) {
    override suspend fun execute(request: SignInActions.SignInWithAppleRequest): Flow<Any?> {
        return SignInResultFlow(signInWithAppleUseCase())
    }
}
