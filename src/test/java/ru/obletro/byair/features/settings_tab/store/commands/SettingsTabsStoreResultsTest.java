package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseReducer;
import unnamed.CommandSink;
import unnamed.ReferralEnabled;
import unnamed.PausedState;
import unnamed.ReloadStatsResult;
import unnamed.RemoteConfigProvider;
import unnamed.RequestResult;
import unnamed.ResumedState;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;
import unnamed.SyncAlertsResult;
import unnamed.UserSignedUpChangedListener;
import unnamed.DataExportEnabled;

/** The settings tab handlers' results as its store hands them to the reducer. */
public class SettingsTabsStoreResultsTest {

    static final class RecordingReducer extends BaseReducer {
        final List<Object> events = new ArrayList<>();

        @Override
        public void reduce(CommandSink sink, Object event) {
            events.add(event);
        }
    }

    /** Runs one start command and its handler through the real Store. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RecordingReducer run(Object command, Object handler) {
        RecordingReducer reducer = new RecordingReducer();
        unnamed.Store store = new unnamed.Store("", Collections.singletonList(command),
                Collections.singletonList(handler), (BaseReducer) reducer);
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return reducer;
    }

    @Test
    public void onlyAResumedAndOpenedScreenAsksTheStoreToSyncTheAlerts() {
        ScreenLifecycleObserver observer = new ScreenLifecycleObserver();
        RecordingReducer reducer = run(new SettingsTabsStoreCommand.SubscribeToScreenLifecycle(),
                new SettingsTabsSubscribeToScreenLifecycleCommandHandler(observer));
        assertEquals(0, reducer.events.size());

        observer.setInsets(ResumedState.INSTANCE);
        // Resumed but not opened: nothing.
        assertEquals(0, reducer.events.size());
        observer.setListener(ScreenOpenedMarker.INSTANCE);
        assertEquals(1, reducer.events.size());
        assertTrue(reducer.events.get(0) instanceof SyncAlertsResult);

        observer.setInsets(PausedState.INSTANCE);
        observer.setListener(ScreenClosedMarker.INSTANCE);
        observer.setInsets(ResumedState.INSTANCE);
        assertEquals(1, reducer.events.size());
    }

    /** Answers each flag with the given result and records the keys asked. */
    static final class FixedRemoteConfig implements RemoteConfigProvider {
        final RequestResult<Boolean> answer;
        final List<String> keys = new ArrayList<>();

        FixedRemoteConfig(RequestResult<Boolean> answer) {
            this.answer = answer;
        }

        @Override
        public Object getBoolean(String key, Continuation<? super RequestResult<Boolean>> continuation) {
            keys.add(key);
            return answer;
        }

        @Override
        public Object getInt(String key, Continuation<? super RequestResult<Integer>> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getString(String key, Continuation<? super RequestResult<String>> continuation) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void theRemoteFlagsReachTheStoreAndAFailedReadCountsAsEnabled() {
        FixedRemoteConfig off = new FixedRemoteConfig(RequestResult.Companion.success(false));
        RecordingReducer referral = run(new SettingsTabsStoreCommand.SubscribeToReferralEnabled(),
                new SettingsTabsSubscribeToReferralEnabledCommandHandler(off));
        RecordingReducer export = run(new SettingsTabsStoreCommand.SubscribeToDataExportEnabled(),
                new SettingsTabsSubscribeToDataExportEnabledCommandHandler(off));
        assertEquals(List.of("referral_enabled", "data_export_enabled"), off.keys);
        assertEquals(1, referral.events.size());
        assertFalse(((ReferralEnabled) referral.events.get(0)).isEnabled());
        assertFalse(((DataExportEnabled) export.events.get(0)).getEnabled());

        FixedRemoteConfig failing = new FixedRemoteConfig(RequestResult.Companion.failure(new IllegalStateException("offline")));
        referral = run(new SettingsTabsStoreCommand.SubscribeToReferralEnabled(),
                new SettingsTabsSubscribeToReferralEnabledCommandHandler(failing));
        export = run(new SettingsTabsStoreCommand.SubscribeToDataExportEnabled(),
                new SettingsTabsSubscribeToDataExportEnabledCommandHandler(failing));
        assertTrue(((ReferralEnabled) referral.events.get(0)).isEnabled());
        assertTrue(((DataExportEnabled) export.events.get(0)).getEnabled());
    }

    @Test
    public void eachSignUpAsksTheStoreToReloadTheStatistics() {
        UserSignedUpChangedListener listener = new UserSignedUpChangedListener();
        RecordingReducer reducer = run(new SettingsTabsStoreCommand.SubscribeToSignIn(),
                new SettingsTabsSubscribeSignInCommandHandler(listener));
        assertEquals(0, reducer.events.size());

        listener.getEvents().tryEmit(new UserSignedUpChangedListener.Event.SignedUp());
        listener.getEvents().tryEmit(new UserSignedUpChangedListener.Event.SignedUp());
        assertEquals(2, reducer.events.size());
        assertTrue(reducer.events.get(0) instanceof ReloadStatsResult);
        assertTrue(reducer.events.get(1) instanceof ReloadStatsResult);
    }
}
