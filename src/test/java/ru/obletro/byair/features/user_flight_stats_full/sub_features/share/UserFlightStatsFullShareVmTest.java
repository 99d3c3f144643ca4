package ru.obletro.byair.features.user_flight_stats_full.sub_features.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm;
import ru.obletro.domain.user.AppShareMapStyle;
import unnamed.FlightStatsEvent;
import unnamed.NavigationController;
import unnamed.RouterCommands;
import unnamed.UserFlightStatsFullShareViewOutEvent;

/**
 * The full stats share through the app's joins: the full stats screen's share icon opens the share
 * route, whose view model (from UserFlightStatsShareModule, in the route's scope) starts on the
 * route's period; the card's image drawn for a share is saved by the store's SaveImage handler and
 * handed to the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFlightStatsFullShareVmTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theShareIconOpensTheShareWhichSharesTheCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots it read first in a static cache: under Robolectric each test has
        // its own cache folder, so an earlier test's roots would refuse this test's file.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        UserFlightStatsFullRoute statsRoute = new UserFlightStatsFullRoute();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, statsRoute, c));
        KClass<UserFlightStatsFullVm> statsClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        UserFlightStatsFullVm statsVm =
                koin.getOrCreateScope(statsRoute.key(), new TypeQualifier(statsClass), null).get(statsClass, null, null);
        statsVm.onViewEvent(FlightStatsEvent.ShareIconClick.INSTANCE);
        Object top = null;
        for (int i = 0; i < 500 && !(top instanceof ShareRoute); i++) {
            idle();
            top = router.getStateFlow().getValue().getBackStack().get(0).getDestination();
        }
        assertTrue(String.valueOf(top), top instanceof ShareRoute);
        ShareRoute route = (ShareRoute) top;

        KClass<UserFlightStatsFullShareVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullShareVm.class);
        UserFlightStatsFullShareVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));

        // The store starts on the route's period.
        assertEquals(route.getParams().getStatsLabel(), vm.getStore().getState().getValue().getSelectedPeriodIndex());

        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        vm.onViewEvent(new UserFlightStatsFullShareViewOutEvent.ShareImage(image, false, false, AppShareMapStyle.Companion.getDefault()));
        Intent shared = null;
        for (int i = 0; i < 500 && shared == null; i++) {
            idle();
            shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(new File(new File(context.getCacheDir(), "shared_images"), stream.getLastPathSegment()).isFile());
    }
}
