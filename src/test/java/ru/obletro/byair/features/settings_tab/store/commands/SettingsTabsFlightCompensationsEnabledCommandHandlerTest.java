package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CompensationsEnabledResult;
import unnamed.RemoteConfigProvider;
import unnamed.RequestResult;
import unnamed.ViewModelHolder;

/** The settings tab's flight compensations row, shown as the remote config says. */
public class SettingsTabsFlightCompensationsEnabledCommandHandlerTest {

    /** A remote config that answers one boolean for every key, and records the keys asked. */
    static final class OneAnswer implements RemoteConfigProvider {
        final RequestResult<Boolean> answer;
        final List<String> keys = new ArrayList<>();

        OneAnswer(RequestResult<Boolean> answer) {
            this.answer = answer;
        }

        @Override
        public Object getBoolean(String key, Continuation<? super RequestResult<Boolean>> continuation) {
            keys.add(key);
            return answer;
        }

        @Override
        public Object getInt(String key, Continuation<? super RequestResult<Integer>> continuation) {
            return new RequestResult.Failure(new IllegalStateException(key));
        }

        @Override
        public Object getString(String key, Continuation<? super RequestResult<String>> continuation) {
            return new RequestResult.Failure(new IllegalStateException(key));
        }
    }

    private static boolean enabled(OneAnswer config) throws InterruptedException {
        SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler handler =
                new SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler(new ViewModelHolder(config));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(new SettingsTabsStoreCommand.SubscribeToFlightCompensationsEnabled(), c);
            return FlowKt.toList(flow, new ArrayList<>(), c);
        });
        List<?> events = (List<?>) result;
        assertEquals(1, events.size());
        return ((CompensationsEnabledResult) events.get(0)).isEnabled();
    }

    @Test
    public void theRemoteFlagDecidesAndAnUnreadableFlagCountsAsEnabled() throws InterruptedException {
        OneAnswer off = new OneAnswer(new RequestResult.Success<>(false));
        assertEquals(false, enabled(off));
        assertEquals(List.of("flight_compensations_enabled"), off.keys);

        assertEquals(true, enabled(new OneAnswer(new RequestResult.Failure(new IllegalStateException("offline")))));
    }
}
