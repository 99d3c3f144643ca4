package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigSourceTest {

    // The paywall's launch check asks the app's remote config for paywall_every_launch: nothing is
    // fetched here and the in-app defaults don't name it, so it reads as Firebase's static 0.
    @Test
    public void aKeyWithNoDefaultReadsAsTheStaticDefault() throws InterruptedException {
        RemoteConfigProvider config = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null);

        Object everyLaunch = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> config.getInt("paywall_every_launch", c));

        assertEquals(new RequestResult.Success<>(0), everyLaunch);
    }

    // The settings tab's referral flag: a value that can't be read as a flag comes back as a
    // failure, not a throw, and reads as the string it is.
    @Test
    public void aValueOfAnotherTypeReadsAsAFailure() throws InterruptedException {
        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        RemoteConfigSource config = new RemoteConfigSource(RuntimeEnvironment.getApplication(), firebase, new DebugLogger());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("referral_enabled", "maybe");
        firebase.setDefaultsAsync(defaults);

        Object flag = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> config.getBoolean("referral_enabled", c));
        Object text = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> config.getString("referral_enabled", c));

        assertTrue(flag instanceof RequestResult.Failure);
        assertEquals(new RequestResult.Success<>("maybe"), text);
    }
}
