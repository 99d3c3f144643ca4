package com.norraren.android;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.content.FileProvider;
import java.lang.reflect.Field;
import java.util.Map;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test setup (not a test; Robolectric runs it before each test's application starts): what two libraries keep in
 * statics for the JVM, which Robolectric does not reset between tests, is put back as a new process has it.
 * <ul>
 * <li>FileProvider keeps the roots that it read first: each test has its own app folders, so an earlier test's roots
 * would refuse this test's files. They are forgotten.</li>
 * <li>Compose's ui dispatcher (AndroidUiDispatcher.Main, which runs the snapshot and frame work of every composition)
 * posts its dispatch to the main looper once, and posts again only after that has run. When a test ends before it
 * runs (a test that writes a snapshot state, or leaves a screen with work queued), Robolectric empties the looper and
 * the dispatcher, still marked as scheduled, runs nothing more: no later test's screen takes a new state. It is marked
 * as not scheduled, so that its next dispatch runs all that is queued.</li>
 * </ul>
 */
public final class LibraryStaticsReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();

            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            Lazy<?> context = (Lazy<?>) main.get(null);
            if (!context.isInitialized()) return;
            Object dispatcher = ((CoroutineContext) context.getValue()).get(ContinuationInterceptor.Key);
            for (String name : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field scheduled = AndroidUiDispatcher.class.getDeclaredField(name);
                scheduled.setAccessible(true);
                scheduled.setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
