/*
 * Runs the alternative payment path. It requests a payment receipt for the package's period and
 * passes the payment URL to the collector. It then polls until the user becomes a subscriber and
 * emits the outcome. The URL is sent as a failure carrying StartAlternativeFlow, so collectors
 * must treat that error as a signal to open the page. On that path the flow emits two values, and
 * collection stays suspended while polling runs.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase.delegate

import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import unnamed.AppLogger2
import unnamed.RequestResult as Result2
import unnamed.getOrElse
import unnamed.successOf

internal class StartAlternativePurchaseFlowDelegate(
    private val logger: AppLogger2,
    private val createRussianPaymentReceiptUseCase: CreateRussianPaymentReceiptUseCase
) : StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type.Alternate> {

    override suspend fun invoke(type: StartPurchaseFlowDelegate.Type.Alternate): Flow<Result2<Unit>> =
        flow {
            // Package types other than these four map to an empty period string, and that string
            // is still sent with the receipt request.
            val productType = when (type.product.packageType) {
                PackageType.WEEKLY -> "week"
                PackageType.MONTHLY -> "month"
                PackageType.ANNUAL -> "year"
                PackageType.LIFETIME -> "lifetime"
                else -> ""
            }

            val paymentUrlResult = createRussianPaymentReceiptUseCase(
                CreateRussianPaymentReceiptUseCase.Params(productType)
            )
            when (paymentUrlResult) {
                is Result2.Success -> {
                    // Emitted as a failure only to deliver the URL; the flow keeps running and
                    // goes on to polling.
                    emit(
                        Result2.failure(
                            StartPurchaseFlowDelegate.Error.StartAlternativeFlow(
                                paymentUrl = paymentUrlResult.data.paymentUrl
                            )
                        )
                    )
                }

                is Result2.Failure -> {
                    emit(Result2.failure(paymentUrlResult.exception))
                    // Ends the flow after the error, so no polling starts without a payment URL.
                    return@flow
                }
            }

            val result = startMonitoringPaymentResult()

            logger.log("done MonitoringPaymentResult. hasPurchases=${result.getOrElse(false)}")

            // startMonitoringPaymentResult returns Success in both outcomes, so the found-or-not
            // Boolean is only logged above and not passed on.
            when (result) {
                is Result2.Success -> {
                    emit(Result2.successOf(Unit))
                }
                is Result2.Failure -> {
                    emit(
                        Result2.failure(
                            StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError(
                                message = result.exception.message.orEmpty()
                            )
                        )
                    )
                }
            }
        }

    /**
     * Периодически проверяет, появилась ли у пользователя подписка.
     * Интервал времени - 3 секунды, а попыток - 20.
     *
     * @return true в случае, если устройство поймало успешную подписку пользователя
     * за отведённые попытки, false если нет.
     */
    private suspend fun startMonitoringPaymentResult(): Result2<Boolean> {
        logger.debug("startMonitoringPaymentResult", "MIINE")
        val maxAttempts = 20 // сколько раз проверить покупку подписки
        val timeBetweenAttempts = 3_000L // в мс

        var attempts = 0

        // With 20 attempts and 3-second pauses between them, there are at most 19 pauses, about 57
        // seconds plus check time, before giving up.
        while (attempts < maxAttempts) {
            // A failed check counts as not subscribed, because getOrElse(false) is applied to it
            // below.
            val checkResult = checkIfUserSubscriber(forceRemote = true)
            logger.log("startMonitoringPaymentResult. hasPurchases=${checkResult.getOrElse(false)}, attempts=$attempts")

            if (checkResult.getOrElse(false)) {
                return Result2.Success(true)
            }

            attempts++

            if (attempts < maxAttempts) {
                // Pauses only between attempts, so no wait follows the final check.
                delay(timeBetweenAttempts)
            }
        }

        // Running out of attempts is reported as Success(false), not as a failure.
        return Result2.Success(false)
    }
}
