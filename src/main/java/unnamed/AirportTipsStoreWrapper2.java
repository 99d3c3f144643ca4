/*
 * Adapts a Store for the airport tips list to the Handle2 interface by forwarding state reads,
 * dispatch and launch to it. The store is built from a snapshot of the tips cache and a single
 * LoadTips command for the given id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsStoreCommand;

public final class AirportTipsStoreWrapper2
implements Handle2 {
    public final Store store;

    public AirportTipsStoreWrapper2(long l, AirportTipsStore airportTipsStore, TipsCache tipsCache, List list) {
        InitialState2 initialState2 = new InitialState2(tipsCache.snapshot());
        // singletonList gives an immutable one-element list, so this initial command list cannot
        // be extended.
        List list2 = Collections.singletonList(new AirportTipsStoreCommand.LoadTips(l, null));
        this.store = new Store(initialState2, list2, list, airportTipsStore);
    }

    @Override
    public final StateFlow3 getStateFlow() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object object) {
        // Only ReferenceSource objects are accepted; anything else throws ClassCastException here
        // before it reaches the store.
        ReferenceSource referenceSource = (ReferenceSource)object;
        this.store.dispatch(referenceSource);
    }

    @Override
    public final void launch(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
