/*
 * Base for stores that keep a coroutine scope and a StoreDispatcher and turn request keys into
 * events. dispatchActions wraps each key in an AnalyticsEventWrapper, then hands the whole array
 * to launchActions, which starts one coroutine on the scope running a suspend block over all
 * events at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseStore extends AbstractFlowOperator {
    public final CoroutineScope scope;
    public final StoreDispatcher store;

    public BaseStore(CoroutineScope coroutineScopeHolder, StoreDispatcher storeDispatcher) {
        this.scope = coroutineScopeHolder;
        this.store = storeDispatcher;
    }

    public final void launchActions(AnalyticsEventWrapper... events) {
        CoroutineLauncher.launch(this.scope, null, null, new SuspendBlock3(this, events, null, 1), 3);
    }

    public final void dispatchActions(RequestKey... keys) {
        // Presized to the key count, so an empty key array still reaches launchActions and
        // launches a coroutine with zero events.
        ArrayList arrayList = new ArrayList(keys.length);
        for (RequestKey key : keys) {
            arrayList.add(new AnalyticsEventWrapper(key));
        }
        AnalyticsEventWrapper[] wrappers = (AnalyticsEventWrapper[]) arrayList.toArray(new AnalyticsEventWrapper[0]);
        launchActions(Arrays.copyOf(wrappers, wrappers.length));
    }
}
