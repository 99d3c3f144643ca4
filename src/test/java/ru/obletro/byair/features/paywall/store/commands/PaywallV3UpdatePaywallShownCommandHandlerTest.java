package ru.obletro.byair.features.paywall.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase;
import unnamed.DataStorageKt;

/**
 * The paywall store's start: its "shown" command stamps the show time that the paywall timeout
 * reads, and hands nothing back to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallV3UpdatePaywallShownCommandHandlerTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theShownCommandStampsTheShowTimeAndSendsNothingBack() throws InterruptedException {
        PaywallUserActionsPreferencesStorage storage = new PaywallUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());
        run((scope, c) -> storage.set(new PaywallUserActionsDTO(4, 2, 0L), c));
        PaywallV3UpdatePaywallShownCommandHandler handler =
                new PaywallV3UpdatePaywallShownCommandHandler(new UpdatePaywallShowTimeUseCase(storage));
        long before = System.currentTimeMillis();

        List<Object> out = new ArrayList<>();
        PaywallV3StoreCommand[] commands = {new PaywallV3StoreCommand.LoadPrices("REF"), new PaywallV3StoreCommand.UpdatePaywallShownTimes()};
        run((scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(commands)), out, c));

        assertTrue(out.isEmpty());
        PaywallUserActionsDTO stored = (PaywallUserActionsDTO) run((scope, c) -> DataStorageKt.loadNotNull(storage, c));
        assertTrue(stored.getLastTimeShownMs() >= before);
        assertEquals(4, stored.getAppLaunches());
    }
}
