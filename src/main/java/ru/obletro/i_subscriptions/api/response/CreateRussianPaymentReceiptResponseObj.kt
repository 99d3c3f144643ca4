package ru.obletro.i_subscriptions.api.response

import kotlinx.serialization.Serializable

import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase

import unnamed.ApiResponse

/**
 * Serialized form of the payment receipt reply: one required string, paymentURL, the page that
 * takes the payment.
 */
@Serializable
internal class CreateRussianPaymentReceiptResponseObj(
    val paymentURL: String,
) : ApiResponse<CreateRussianPaymentReceiptUseCase.Result> {
    override fun transform(): CreateRussianPaymentReceiptUseCase.Result =
        CreateRussianPaymentReceiptUseCase.Result(paymentURL)
}
