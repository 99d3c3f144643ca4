/*
 * Holds a state flow that starts at LoadState.initial(), a channel from
 * ComposableLambdas.createChannel, a 100 millisecond duration and the DataLoader. The constructor
 * launches a FriendsTripsTask in the given app scope, so work starts as soon as the store is built
 * and runs for as long as that scope does.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WidgetStore {
    public final StateFlow scope;
    public final ContentObserverSource channel;
    public final long debounceMillis;
    public final DataLoader repository;

    public WidgetStore(CoroutineScope appScope, DataLoader repository) {
        ConstructorMarkerHolder durationCompanion = DurationDefaults.companion;
        long debounce = ComposeRenderer.toDuration(100, TimeUnitKind.MILLISECONDS);
        this.repository = repository;
        this.debounceMillis = debounce;
        this.channel = ComposableLambdas.createChannel(10, 6, null);
        this.scope = StateFlowKt.MutableStateFlow(LoadState.initial());
        // Launching is the last step, and the task receives this store, so every field is already
        // assigned before the task can read it.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FriendsTripsTask(10, null, this));
    }
}
