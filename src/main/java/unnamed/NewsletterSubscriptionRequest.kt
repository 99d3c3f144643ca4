/*
 * Reports whether the local user is subscribed to the newsletter, by checking that the first
 * emitted user info has a non-empty newsletter email.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.RequestResult as Result2

class NewsletterSubscriptionRequest(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase
) : HasUserSubscriptionToNewsLetterRequest{
    override suspend fun invoke(): Result2<Boolean> = try {
        // A missing emission or a null or empty email yields Success(false); only a thrown
        // exception becomes Failure.
        val email = getLocalUserInfoUseCase().firstOrNull()?.getOrElse(null)?.newsletterEmail
        Result2.Success(email.isNullOrEmpty().not())
    } catch (e: Throwable) {
        Result2.Failure(e)
    }
}
