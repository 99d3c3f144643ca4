/*
 * Sets the contract for delegates that start a purchase flow. The type parameter limits each
 * delegate to one Type variant, GooglePlay or Alternate. Each delegate returns a Flow of
 * RequestResult and reports failures as subclasses of the sealed Error.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase.delegate

import com.revenuecat.purchases.Package
import kotlinx.coroutines.flow.Flow
import unnamed.RequestResult

interface StartPurchaseFlowDelegate<T : StartPurchaseFlowDelegate.Type> {
    suspend operator fun invoke(
        type: T,
    ): Flow<RequestResult<Unit>>

    sealed class Error(message: String? = null, cause: Throwable? = null) : Throwable(message, cause) {
        // Of these errors, it is the only one that carries data besides a message: the payment
        // URL.
        class StartAlternativeFlow(val paymentUrl: String) : Error()
        class UserCancelledPurchaseFlowError : Error()
        class ProductAlreadyOwnedError : Error()
        class GenericPurchaseFlowError(message: String) : Error(message)
    }

    sealed interface Type {
        val product: Package

        class GooglePlay(override val product: Package) : Type
        class Alternate(override val product: Package) : Type
    }

}
