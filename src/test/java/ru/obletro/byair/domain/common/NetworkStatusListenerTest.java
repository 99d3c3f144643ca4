package ru.obletro.byair.domain.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusListenerTest {

    // The launcher shows its no-connection banner from this status: a network counts as online only
    // when it offers the internet and has passed validation.
    @Test
    public void onlineOnlyWithAValidatedInternetNetwork() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStatusListener listener = new NetworkStatusListener(context, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));

        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities(true, true));
        assertTrue(listener.isOnline());
        assertTrue(first(listener) instanceof NetworkStatusListener.NetworkStatus.Online);

        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities(true, false));
        assertFalse(listener.isOnline());
        assertTrue(first(listener) instanceof NetworkStatusListener.NetworkStatus.Offline);

        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities(false, true));
        assertFalse(listener.isOnline());
    }

    private static Object first(NetworkStatusListener listener) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(listener.getNetworkStatus(), c));
    }

    private static NetworkCapabilities capabilities(boolean internet, boolean validated) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return capabilities;
    }
}
