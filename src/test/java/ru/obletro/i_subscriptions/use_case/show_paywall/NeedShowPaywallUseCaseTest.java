package ru.obletro.i_subscriptions.use_case.show_paywall;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.RequestResult;

/**
 * The start's paywall check as the app's Koin gives it: with no purchases service to say whether
 * the user subscribes, the after-launch command fails, and the paywall is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class NeedShowPaywallUseCaseTest {

    @Test
    public void withNoSubscriberAnswerTheAfterLaunchCheckFails() throws InterruptedException {
        NeedShowPaywallUseCase useCase = KoinJavaComponent.get(NeedShowPaywallUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                useCase.invoke(new NeedShowPaywallUseCase.Params(NeedShowPaywallUseCase.Target.AfterAppLaunch.INSTANCE), c));
        assertTrue(String.valueOf(result), result instanceof RequestResult.Failure);
    }
}
