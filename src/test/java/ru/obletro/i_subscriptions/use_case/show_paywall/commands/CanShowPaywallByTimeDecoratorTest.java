package ru.obletro.i_subscriptions.use_case.show_paywall.commands;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase;
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase;
import unnamed.RemoteConfigProvider;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class CanShowPaywallByTimeDecoratorTest {

    /** A remote config whose paywall timeout is one hour. */
    private static final RemoteConfigProvider anHourTimeout = new RemoteConfigProvider() {
        @Override
        public Object getBoolean(String key, Continuation c) {
            return new RequestResult.Failure(new IllegalStateException(key));
        }

        @Override
        public Object getInt(String key, Continuation c) {
            return new RequestResult.Success<>(3600);
        }

        @Override
        public Object getString(String key, Continuation c) {
            return new RequestResult.Failure(new IllegalStateException(key));
        }
    };

    /** A command that always wants the paywall. */
    private static final NeedShowPaywallCommand<NeedShowPaywallUseCase.Target> wantsPaywall =
            (type, c) -> new RequestResult.Success<>(true);

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aPaywallJustShownWaitsOutTheTimeout() throws InterruptedException {
        PaywallUserActionsPreferencesStorage storage = new PaywallUserActionsPreferencesStorage(RuntimeEnvironment.getApplication());
        run((s, c) -> storage.set(new PaywallUserActionsDTO(0, 0, 0L), c));
        CanShowPaywallByTimeDecorator decorator = new CanShowPaywallByTimeDecorator(storage, anHourTimeout);

        assertEquals("never shown: the command decides",
                new RequestResult.Success<>(true),
                run((s, c) -> decorator.invoke(wantsPaywall, NeedShowPaywallUseCase.Target.AfterAppLaunch.INSTANCE, c)));

        run((s, c) -> new UpdatePaywallShowTimeUseCase(storage).invoke(c));

        assertEquals("shown a moment ago: not again within the hour",
                new RequestResult.Success<>(false),
                run((s, c) -> decorator.invoke(wantsPaywall, NeedShowPaywallUseCase.Target.AfterAppLaunch.INSTANCE, c)));
    }
}
