package com.norraren.android;

import androidx.compose.runtime.LazyValueHolder;
import java.lang.reflect.Field;
import kotlin.Lazy;
import org.koin.compose.ComposeContextWrapper;
import org.koin.compose.KoinApplicationKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test setup (not a test; Robolectric runs it before each test's application starts): koin-compose's getKoin()
 * keeps the first Koin that a composition read in this JVM (the default of LocalKoinApplication), while each test's
 * App starts its own Koin and stops it when the test ends. The kept Koin is forgotten here, so that screens drawn
 * with no KoinContext read the Koin of their own test's App, as on a device, where the one Koin lives as long as
 * the process.
 */
public final class KoinComposeReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field current = LazyValueHolder.class.getDeclaredField("current$delegate");
            current.setAccessible(true);
            Lazy<?> wrapper = (Lazy<?>) current.get(KoinApplicationKt.getLocalKoinApplication().getDefaultValueHolder$runtime());
            if (!wrapper.isInitialized()) return;
            Field koin = ComposeContextWrapper.class.getDeclaredField("_value");
            koin.setAccessible(true);
            koin.set(wrapper.getValue(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
