package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes the repository store's observed data as a SharedFlow, running in the given coroutine
 * scope, and keeps the use case for callers.
 */
public final class StateFlowHolder2 {
    public final ExecuteAndWrapUseCase source;
    public final SharedFlow state;

    public StateFlowHolder2(CoroutineScope scopeHolder, WrappedStateHolder stateHolder, ExecuteAndWrapUseCase source) {
        this.source = source;

        // The flow is wrapped by an adapter and two HolderFlow layers before sharing;
        // ThemeState.Default is passed to stateIn together with settings from RequestDefaults.
        Flow flow = stateHolder.state.repository.store.observe();
        FlowAdapter adapter = new FlowAdapter(12, flow);
        HolderFlow inner = new HolderFlow(adapter, 5);
        this.state = FlowUtils.stateIn(new HolderFlow(inner, 0), scopeHolder, RequestDefaults.createDefaultSettings(2), ThemeState.Default);
    }
}
