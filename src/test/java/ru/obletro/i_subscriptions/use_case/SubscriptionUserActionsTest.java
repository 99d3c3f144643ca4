package ru.obletro.i_subscriptions.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsDTO;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage;
import unnamed.DataStorageKt;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionUserActionsTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void thePaywallShowTimeIsStoredWhereThePaywallTimeoutReadsIt() throws InterruptedException {
        PaywallUserActionsPreferencesStorage storage = new PaywallUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());
        run((scope, c) -> storage.set(new PaywallUserActionsDTO(4, 2, 0L), c));
        long before = System.currentTimeMillis();

        Object result = run((scope, c) -> new UpdatePaywallShowTimeUseCase(storage).invoke(c));

        assertTrue(result instanceof RequestResult.Success);
        PaywallUserActionsDTO stored = (PaywallUserActionsDTO) run((scope, c) -> DataStorageKt.loadNotNull(storage, c));
        assertTrue("the show time is the current wall-clock time", stored.getLastTimeShownMs() >= before);
        assertEquals("the launch count is kept", 4, stored.getAppLaunches());
    }

    @Test
    public void eachEmailSubscriptionShowAddsOneAndALogoutClearsTheCount() throws InterruptedException {
        EmailSubscriptionUserActionsPreferencesStorage storage =
                new EmailSubscriptionUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());
        UpdateEmailSubscriptionShowTimeUseCase update = new UpdateEmailSubscriptionShowTimeUseCase(storage);
        run((scope, c) -> storage.set(new EmailSubscriptionUserActionsDTO(0, 0), c));

        run((scope, c) -> update.invoke(c));
        run((scope, c) -> update.invoke(c));
        EmailSubscriptionUserActionsDTO stored = (EmailSubscriptionUserActionsDTO) run((scope, c) -> DataStorageKt.loadNotNull(storage, c));
        assertEquals(2, stored.getTimesShown());

        run((scope, c) -> storage.clear(c));
        EmailSubscriptionUserActionsDTO cleared = (EmailSubscriptionUserActionsDTO) run((scope, c) -> DataStorageKt.loadNotNull(storage, c));
        assertEquals("a cleared storage reads the defaults", 0, cleared.getTimesShown());
    }
}
