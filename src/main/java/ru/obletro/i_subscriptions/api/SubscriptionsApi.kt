/*
 * Declares a Retrofit service of three suspend POST calls, each sending its single argument as the
 * request body to a relative path from the constants beside it. Two of the calls return a
 * TransformableApiResponse pairing a domain type with a response object.
 */
package ru.obletro.i_subscriptions.api

import ru.obletro.domain.subscriptions.PaymentOfferInfo
import ru.obletro.i_subscriptions.api.request.CreateRussianPaymentReceiptRequest
import ru.obletro.i_subscriptions.api.request.GetPaymentOfferRequest
import ru.obletro.i_subscriptions.api.request.UpdateSubscriptionStatusRequest
import ru.obletro.i_subscriptions.api.response.CreateRussianPaymentReceiptResponseObj
import ru.obletro.i_subscriptions.api.response.GetPaymentOfferResponseObj
import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase
import ru.obletro.network.response.TransformableApiResponse

import retrofit2.http.POST as eu7
import retrofit2.http.Body as s61

/**
 * Internal, so only this module can use it; eu7 and s61 are the imported aliases of Retrofit's
 * POST and Body.
 */
internal interface SubscriptionsApi {

    @eu7(UrlCreateRussianPaymentReceipt)
    suspend fun createRussianPaymentReceipt(
        @s61 request: CreateRussianPaymentReceiptRequest
    ): TransformableApiResponse<CreateRussianPaymentReceiptUseCase.Result, CreateRussianPaymentReceiptResponseObj>

    /**
     * Posts to the path held in UrlPostUserReferral.
     */
    @eu7(UrlPostUserReferral)
    suspend fun getPaymentOffer(
        @s61 request: GetPaymentOfferRequest
    ): TransformableApiResponse<PaymentOfferInfo, GetPaymentOfferResponseObj>

    /**
     * Sends the whole list as one body in a single call and declares no result value.
     */
    @eu7(UrlUpdateSubscriptionStatus)
    suspend fun updateSubscriptionStatus(
        @s61 request: List<UpdateSubscriptionStatusRequest>
    )

}
