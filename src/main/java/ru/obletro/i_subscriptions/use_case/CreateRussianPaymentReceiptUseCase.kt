/*
 * Asks the subscriptions API to create a payment receipt for a chosen subscription duration and
 * hands back a payment URL. invoke copies the duration from Params into a request object and
 * passes the API call to callAndMap. callAndMap comes from the delegated RequestResultHandler and
 * produces the Result2 returned to the caller.
 */
package ru.obletro.i_subscriptions.use_case

import kotlinx.serialization.Serializable
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.api.request.CreateRussianPaymentReceiptRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult as Result2

internal class CreateRussianPaymentReceiptUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: SubscriptionsApi,
) : UseCase<CreateRussianPaymentReceiptUseCase.Params, CreateRussianPaymentReceiptUseCase.Result>(),
    RequestResultHandler by requestResultHandler {

    class Params(val duration: String)


    @Serializable
    class Result(val paymentUrl: String)

    override suspend operator fun invoke(input: Params): Result2<Result> {
        return callAndMap {
            api.createRussianPaymentReceipt(
                CreateRussianPaymentReceiptRequest(
                    duration = input.duration,
                )
            )
        }
    }
}
