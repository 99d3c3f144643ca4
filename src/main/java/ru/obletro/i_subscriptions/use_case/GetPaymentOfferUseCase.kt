/*
 * Fetches a payment offer for an optional referral code through the subscriptions API and maps an
 * ApiError with code 400 to a typed invalid-referral error, leaving other failures unchanged.
 */
package ru.obletro.i_subscriptions.use_case

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.subscriptions.PaymentOfferInfo
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.api.request.GetPaymentOfferRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError as mapFailure

internal class GetPaymentOfferUseCase(
    requestResultHandler: RequestResultHandler,
    private val subscriptionsApi: SubscriptionsApi
) : ApiUseCase<GetPaymentOfferUseCase.Params, PaymentOfferInfo>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<PaymentOfferInfo> {
        return callAndMap {
            subscriptionsApi.getPaymentOffer(GetPaymentOfferRequest(input.refCode))
        }.mapFailure { e ->
            if (e is ApiError && e.errorCode == 400) {
                // Only an ApiError whose errorCode is exactly 400 is replaced; an ApiError with
                // 401 or 500, or any other throwable, is returned as is.
                Error.InvalidReferralCode()
            } else {
                e
            }
        }
    }

    /**
     * refCode may be null and is passed into the request unchanged.
     */
    class Params(val refCode: String?)

    sealed class Error : Throwable() {
        class InvalidReferralCode : Error()
    }
}
