package com.norraren.android;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLogger;
import unnamed.IntentActionsManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theManifestsApplicationStartsKoinWithItsContext() {
        Application application = RuntimeEnvironment.getApplication();

        Object context = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        assertSame(App.class, application.getClass());
        assertSame(application, context);
    }

    // The view models ask Koin for the starter of other apps' screens, which no feature module declares.
    @Test
    public void theViewModelsGetOneIntentActionsManagerOnTheApplication() {
        Object first = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(IntentActionsManager.class), null, null);
        Object second = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(IntentActionsManager.class), null, null);

        assertSame(first, second);
        assertSame(RuntimeEnvironment.getApplication(), ((IntentActionsManager) first).getContext());
    }

    // The launcher logs through AppLogger from its start (onNewIntent, the splash duration), which
    // asks Koin for the app's log: it goes to logcat under the app's tag.
    @Test
    public void theLauncherLogReachesLogcatUnderTheAppsTag() {
        AppLogger.INSTANCE.log("splash duration=12ms", "MIINE");

        assertTrue(ShadowLog.getLogsForTag("MIINE").stream().anyMatch(item -> item.msg.equals("splash duration=12ms")));
    }
}
