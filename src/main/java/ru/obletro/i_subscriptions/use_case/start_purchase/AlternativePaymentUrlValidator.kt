/*
 * Classifies a URL as the alternative payment's success or failure redirect by substring match
 * against fixed addresses.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase

class AlternativePaymentUrlValidator {

    private companion object {

        const val SuccessUrl = "https://app.example/payment/success"
        const val FailureUrl = "https://app.example/payment/fail"
    }

    fun isSuccessUrl(url: String) = url.contains(SuccessUrl)

    fun isFailureUrl(url: String) = url.contains(FailureUrl)
}
