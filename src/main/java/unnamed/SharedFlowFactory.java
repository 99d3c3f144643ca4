/*
 * Holds a data source and a shared flow built at construction from the channel's producer flow.
 * That flow is wrapped in an EmittingFlow and two FlowAdapter layers. It is then shared in the
 * given scope with default settings, and ImageList.defaultValue is passed in as well.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SharedFlowFactory implements IntentHandler {
    public final SyncEventHandler dataSource;
    public final SharedStream sharedFlow;

    public SharedFlowFactory(CoroutineScope scope, SortedDataChannel sortedDataChannel, SyncEventHandler syncEventHandler) {
        this.dataSource = syncEventHandler;
        // The channel's source must be a ChannelHolder, or this cast throws.
        Flow sortedProducerFlow = ((ChannelHolder) sortedDataChannel.source).state.producer.flow();
        EmittingFlow emittingFlow = new EmittingFlow(1, sortedProducerFlow);
        FlowAdapter flowAdapter = new FlowAdapter(5, emittingFlow);
        FlowAdapter outerAdapter = new FlowAdapter(1, flowAdapter);
        DefaultSettings bfhVarCreateDefaultSettings = RequestDefaults.createDefaultSettings(2);
        this.sharedFlow = CoroutineUtils2.shareIn(outerAdapter, scope, bfhVarCreateDefaultSettings, ImageList.defaultValue);
    }
}
