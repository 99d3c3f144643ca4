package ru.obletro.i_subscriptions.use_case.show_email_subscription.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsDTO;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest;
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase;
import unnamed.DataStorageKt;
import unnamed.RemoteConfigProvider;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class NeedShowEmailSubscriptionAppLaunchCommandTest {

    /** A remote config that answers every int key with the same result. */
    private static RemoteConfigProvider config(RequestResult<Integer> everyLaunch) {
        return new RemoteConfigProvider() {
            @Override
            public Object getBoolean(String key, Continuation c) {
                return new RequestResult.Failure(new IllegalStateException(key));
            }

            @Override
            public Object getInt(String key, Continuation c) {
                return everyLaunch;
            }

            @Override
            public Object getString(String key, Continuation c) {
                return new RequestResult.Failure(new IllegalStateException(key));
            }
        };
    }

    private static HasUserSubscriptionToNewsLetterRequest subscribed(boolean value) {
        return c -> new RequestResult.Success<>(value);
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Object launch(NeedShowEmailSubscriptionAppLaunchCommand command) throws InterruptedException {
        return run((s, c) -> command.invoke(NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch.INSTANCE, c));
    }

    @Test
    public void theOfferShowsOnTheConfiguredLaunchAndTheCountRestarts() throws InterruptedException {
        EmailSubscriptionUserActionsPreferencesStorage storage =
                new EmailSubscriptionUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());
        run((s, c) -> storage.set(new EmailSubscriptionUserActionsDTO(0, 0), c));
        NeedShowEmailSubscriptionAppLaunchCommand command = new NeedShowEmailSubscriptionAppLaunchCommand(
                config(new RequestResult.Success<>(3)), storage, subscribed(false));

        assertEquals(new RequestResult.Success<>(false), launch(command));
        assertEquals(new RequestResult.Success<>(false), launch(command));
        assertEquals("the third launch reaches the amount", new RequestResult.Success<>(true), launch(command));

        EmailSubscriptionUserActionsDTO stored = (EmailSubscriptionUserActionsDTO) run((s, c) -> DataStorageKt.loadNotNull(storage, c));
        assertEquals("the count restarts once it reached the amount", 0, stored.getAppLaunches());
    }

    @Test
    public void subscribersAndUsersShownItThreeTimesAreNotAskedAndAConfigFailureIsReported() throws InterruptedException {
        EmailSubscriptionUserActionsPreferencesStorage storage =
                new EmailSubscriptionUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());

        assertEquals(new RequestResult.Success<>(false),
                launch(new NeedShowEmailSubscriptionAppLaunchCommand(config(new RequestResult.Success<>(1)), storage, subscribed(true))));

        run((s, c) -> storage.set(new EmailSubscriptionUserActionsDTO(0, 3), c));
        assertEquals(new RequestResult.Success<>(false),
                launch(new NeedShowEmailSubscriptionAppLaunchCommand(config(new RequestResult.Success<>(1)), storage, subscribed(false))));

        IOException offline = new IOException("offline");
        Object failed = launch(new NeedShowEmailSubscriptionAppLaunchCommand(config(new RequestResult.Failure(offline)), storage, subscribed(false)));
        assertTrue(failed instanceof RequestResult.Failure);
        assertSame(offline, ((RequestResult.Failure) failed).getThrowable());
    }
}
