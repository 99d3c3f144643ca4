package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.repository.alerts.UserAlertsRepository;
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase;
import unnamed.BaseReducer;
import unnamed.CommandSink;
import unnamed.FoldableExpandedResult;
import unnamed.FoldableLayoutStateHolder;
import unnamed.MainTab;
import unnamed.MainTabsOpenedListenerImpl;
import unnamed.RequestResult;
import unnamed.Store;
import unnamed.UpdateTabResult;

public class SettingsTabsCommandHandlersTest {

    /** Records what the store hands its reducer. */
    static final class RecordingReducer extends BaseReducer {
        final List<Object> events = new ArrayList<>();

        @Override
        public void reduce(CommandSink sink, Object event) {
            events.add(event);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onlyOpeningTheSettingsTabReachesTheStoreAsATabUpdate() {
        MainTabsOpenedListenerImpl listener = new MainTabsOpenedListenerImpl();
        RecordingReducer reducer = new RecordingReducer();
        Store<Object, Object, Object, Object> store = new Store<>("",
                Collections.singletonList(new SettingsTabsStoreCommand.SubscribeToTabOpened()),
                Collections.singletonList(new SettingsTabsSubscribeTabOpenedCommandHandler(listener)),
                (BaseReducer) reducer);
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        listener.onTabOpened(MainTab.Flights);
        listener.onTabOpened(MainTab.Airports);
        assertEquals(0, reducer.events.size());

        listener.onTabOpened(MainTab.Settings);
        listener.onTabOpened(MainTab.FriendsFlights);
        listener.onTabOpened(MainTab.Settings);
        // Each opening of the settings tab is its own event.
        assertEquals(2, reducer.events.size());
        assertTrue(reducer.events.get(0) instanceof UpdateTabResult);
        assertTrue(reducer.events.get(1) instanceof UpdateTabResult);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFoldableLayoutStateReachesTheStoreEachTimeItChanges() {
        FoldableLayoutStateHolder foldable = new FoldableLayoutStateHolder();
        RecordingReducer reducer = new RecordingReducer();
        Store<Object, Object, Object, Object> store = new Store<>("",
                Collections.singletonList(new SettingsTabsStoreCommand.SubscribeToFoldableExpanded()),
                Collections.singletonList(new SettingsTabsSubscribeToFoldableExpandedCommandHandler(foldable)),
                (BaseReducer) reducer);
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The current state comes first, then each change.
        ((MutableStateFlow<Boolean>) foldable.flag).setValue(true);
        ((MutableStateFlow<Boolean>) foldable.flag).setValue(false);
        assertEquals(3, reducer.events.size());
        assertEquals(false, ((FoldableExpandedResult) reducer.events.get(0)).getFlag());
        assertEquals(true, ((FoldableExpandedResult) reducer.events.get(1)).getFlag());
        assertEquals(false, ((FoldableExpandedResult) reducer.events.get(2)).getFlag());
    }

    /** Counts the syncs; reads are not part of these tests. */
    static final class CountingAlertsRepository implements UserAlertsRepository {
        final AtomicInteger syncs = new AtomicInteger();

        @Override
        public Object getAlerts(Continuation<? super Flow<? extends RequestResult<UserAlertsInfo>>> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object syncAlerts(Continuation<? super RequestResult<Unit>> continuation) {
            syncs.incrementAndGet();
            return RequestResult.Companion.unit();
        }
    }

    /** Sends the alert sync for each event, as the settings reducer does on its sync result. */
    static final class SyncingReducer extends BaseReducer {
        final List<Object> events = new ArrayList<>();

        @Override
        public void reduce(CommandSink sink, Object event) {
            events.add(event);
            sink.sendCommands(new SettingsTabsStoreCommand.SyncUserAlerts());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachSyncCommandSyncsTheAlertsOnceAndSendsNothingBack() {
        CountingAlertsRepository repository = new CountingAlertsRepository();
        SyncingReducer reducer = new SyncingReducer();
        Store<Object, Object, Object, Object> store = new Store<>("", Collections.emptyList(),
                Collections.singletonList(new SettingsTabsSyncUserAlertsCommandHandler(new SyncUserAlertsUseCase(repository))),
                (BaseReducer) reducer);

        store.dispatch("sync");
        // Nothing runs before the store has its scope.
        assertEquals(0, repository.syncs.get());
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        assertEquals(1, repository.syncs.get());

        store.dispatch("sync again");
        assertEquals(2, repository.syncs.get());
        assertEquals(2, reducer.events.size());
    }
}
