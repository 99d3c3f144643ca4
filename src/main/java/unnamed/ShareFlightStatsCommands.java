/*
 * Wraps a Store for the full flight stats screen. The store starts in a loading state titled with
 * the flight stats string and gets three startup commands: loading data, watching foldable
 * expansion and observing the stats upsell. State reads, actions and subscriptions are passed
 * straight to that store.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullStoreCommand;

public final class ShareFlightStatsCommands implements Handle2 {

    public final Store store;

    public ShareFlightStatsCommands(StatsMapper mapper, ShareFlightStatsSource source,
                                     List logInbound) {
        LoadingState initialState = new LoadingState(new Toolbar2(new StringResource(R.string.common_flight_stats)));
        List<UserFlightStatsFullStoreCommand> commandList = Arrays.asList(new UserFlightStatsFullStoreCommand.LoadData(), new UserFlightStatsFullStoreCommand.SubscribeToFoldableExpanded(), new UserFlightStatsFullStoreCommand.ObserveStatsUpsell());
        store = new Store(initialState, commandList, logInbound, source);
    }

    @Override
    public Flow3 getEditor() {
        return store.stateFlow;
    }

    @Override
    public void dispatch(Object action) {
        // Actions must be StatsAction, or the cast throws ClassCastException.
        StatsAction statsAction = (StatsAction) action;
        store.dispatch(statsAction);
    }

    @Override
    public void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        store.subscribe(coroutineScopeHolder);
    }

    @Override
    public CurrentSource getState() {
        return store.state;
    }
}
