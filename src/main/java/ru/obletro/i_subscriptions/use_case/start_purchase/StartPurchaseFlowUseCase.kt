/*
 * Routes a purchase request to the delegate for its purchase kind. invoke builds the delegate-side
 * Type, which carries the chosen Package. It then looks up the delegate by that value's runtime
 * class and returns the delegate's flow unchanged.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase

import com.revenuecat.purchases.Package
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate
import unnamed.RequestResult as Result2
import unnamed.UseCase as ResultFlowUseCase

class StartPurchaseFlowUseCase(
    private val delegates: Map<
        KClass<out StartPurchaseFlowDelegate.Type>,
        StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type>
        >
) : ResultFlowUseCase<StartPurchaseFlowUseCase.Params, Unit>() {

    override suspend fun invoke(input: Params): Flow<Result2<Unit>> {
        // If the map has no entry for the resulting class, the non-null assertion below throws
        // NullPointerException.
        val delegateType = when (input.type) {
            is Type.GooglePlay -> StartPurchaseFlowDelegate.Type.GooglePlay(product = input.product)
            is Type.Alternate -> StartPurchaseFlowDelegate.Type.Alternate(product = input.product)
        }
        // делегат выбирается по классу типа покупки
        return delegates[delegateType::class]!!.invoke(delegateType)
    }

    sealed interface Type {

        class GooglePlay : Type
        class Alternate : Type
    }

    class Params(
        val product: Package,
        val type: Type
    )
}
