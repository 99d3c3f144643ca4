package ru.obletro.i_subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import billing.Billing;

import com.revenuecat.purchases.Purchases;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import ru.obletro.i_subscriptions.util.SubscriberExtKt;
import unnamed.RequestResult;

/**
 * The subscriptions SDK as App.kt starts it (its process delegate, on the process's start) against the billing
 * stand-in (-Dbilling.base.url): the purchase check finds a new user unpaid, and a subscriber once billing says so.
 */
@RunWith(RobolectricTestRunner.class)
// A looper mode of its own gives the test a sandbox of its own: the SDK it configures stays there (the SDK is
// configured once a process, and the other tests' processes have it unconfigured).
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SubscriptionsProcessLifecycleDelegateTest {

    private static Billing billing;
    private static String billingUrl;

    @BeforeClass
    public static void startBilling() throws IOException {
        billing = new Billing();
        billingUrl = System.getProperty("billing.base.url");
        System.setProperty("billing.base.url", "http://localhost:" + billing.start(0) + "/");
    }

    @AfterClass
    public static void stopBilling() {
        if (billingUrl == null) System.clearProperty("billing.base.url");
        else System.setProperty("billing.base.url", billingUrl);
        billing.stop();
    }

    // Lets the main looper run (the SDK answers on it) until the check, run off it, has its answer.
    private static Object check() throws Exception {
        CompletableFuture<Object> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SubscriberExtKt.checkIfUserSubscriber(true, c));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        for (int i = 0; i < 600 && !answer.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return answer.getNow(null);
    }

    @Test
    public void theProcessStartConfiguresBillingWhoseCheckFindsANewUserUnpaidUntilBillingSaysPaid() throws Exception {
        // granted at install, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        for (DefaultLifecycleObserver observer : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().<DefaultLifecycleObserver>getAll(Reflection.getOrCreateKotlinClass(DefaultLifecycleObserver.class))) {
            if (observer instanceof SubscriptionsProcessLifecycleDelegate) observer.onStart(ProcessLifecycleOwner.get());
        }
        for (int i = 0; i < 200 && !Purchases.isConfigured(); i++) Thread.sleep(50);

        Object unpaid = check();
        billing.setPaid(Purchases.getSharedInstance().getAppUserID());
        Object paid = check();

        assertEquals(false, ((RequestResult.Success<?>) unpaid).getValue());
        assertEquals(true, ((RequestResult.Success<?>) paid).getValue());
    }
}
