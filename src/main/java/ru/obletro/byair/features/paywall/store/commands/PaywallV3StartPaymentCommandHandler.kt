/*
 * Handles the StartPaymentFlow command by building a purchase request and relaying the
 * start-purchase use case's flow as result actions. The selected package's originalPackage becomes
 * the product, and the alternative flag picks the request type. Each value from the use case is
 * wrapped in a RouteActionPair with the selected package. onStart emits a NoOpHandler before
 * anything from the use case.
 */
package ru.obletro.byair.features.paywall.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase.Type.Alternate as AlternativeSehImpl
import unnamed.CommandHandler
import unnamed.NoOpHandler
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase.Type.GooglePlay as NoOpSehImpl
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase.Params as PurchaseRequest
import unnamed.ResultAction
import unnamed.RouteActionPair
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase

internal class PaywallV3StartPaymentCommandHandler(
    private val startPurchaseFlowUseCase: StartPurchaseFlowUseCase
) : CommandHandler<PaywallV3StoreCommand.StartPaymentFlow>(PaywallV3StoreCommand.StartPaymentFlow::class) {

    override suspend fun doWork(command: PaywallV3StoreCommand.StartPaymentFlow): Flow<ResultAction> {
        return startPurchaseFlowUseCase
            .invoke(
                PurchaseRequest(
                    product = command.selectedPackage.originalPackage,
                    type = if (command.alternative) {
                        AlternativeSehImpl()
                    } else {
                        NoOpSehImpl()
                    }
                )
            ).map { RouteActionPair(it, command.selectedPackage) }
            .onStart<ResultAction> { emit(NoOpHandler()) }
    }
}
