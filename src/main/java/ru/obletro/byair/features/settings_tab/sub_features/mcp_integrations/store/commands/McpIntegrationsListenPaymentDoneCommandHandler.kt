/*
 * Turns completed paywall payments into loaded MCP integration items. The handler subscribes to
 * the listener's event stream, keeps only PaymentDone events, looks up the user's MCP URL for each
 * one and wraps that URL as a Loaded result.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obletro.i_subscriptions.PaywallPaymentDoneListener
import ru.obletro.i_user.use_case.GetUserMcpUrlUseCase
import unnamed.BaseFlowUseCase
import unnamed.McpIntegrationsContract.McpIntegrationsResult

/**
 * Tied to the ListenPaymentDone command by its type arguments and by the class token it passes to
 * the base.
 */
class McpIntegrationsListenPaymentDoneCommandHandler(
    private val paywallPaymentDoneListener: PaywallPaymentDoneListener,
    private val getUserMcpUrlUseCase: GetUserMcpUrlUseCase,
) : BaseFlowUseCase<McpIntegrationsStoreCommand, McpIntegrationsStoreCommand.ListenPaymentDone, McpIntegrationsResult.Item>(
    McpIntegrationsStoreCommand.ListenPaymentDone::class
) {

    /**
     * The command's contents are not read. The returned flow emits one Loaded item per PaymentDone
     * event for as long as eventsFlow keeps emitting.
     */
    override suspend fun doWork(command: McpIntegrationsStoreCommand.ListenPaymentDone): Flow<McpIntegrationsResult.Item> {
        // The URL lookup runs only after each matching event. Other event types are dropped before
        // any lookup happens.
        return paywallPaymentDoneListener.eventsFlow
            .filter { it is PaywallPaymentDoneListener.Event.PaymentDone }
            .map { getUserMcpUrlUseCase() }
            .map { McpIntegrationsResult.Item.Loaded(it) }
    }
}
