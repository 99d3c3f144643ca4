/*
 * Sets one user id on the Firebase Analytics instance and then on the Facebook SDK object, inside
 * tryResult, and returns Success.
 */
package ru.obletro.i_analytics.use_case

import ru.obletro.i_analytics.facebook.FacebookSdkProvider
import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider
import unnamed.ApiUseCase
import unnamed.RequestResult

internal class UpdateAnalyticsUserIdUseCase(
    private val firebaseInstanceProvider: FirebaseInstanceProvider,
    private val facebookSdkProvider: FacebookSdkProvider,
) : ApiUseCase<UpdateAnalyticsUserIdUseCase.Params, Unit>() {

    class Params(val userId: String)

    override suspend fun invoke(input: Params): RequestResult<Unit> = tryResult {
        firebaseInstanceProvider.provide().setUserId(
            input.userId
        )
        /**
         * Runs only after the Firebase call returns, so if that call throws, this one is skipped.
         */
        facebookSdkProvider.provide().setUserID(
            input.userId
        )

        return RequestResult.Success(data = Unit)
    }
}
