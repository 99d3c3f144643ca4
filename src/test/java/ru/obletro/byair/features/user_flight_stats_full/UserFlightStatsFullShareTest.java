package ru.obletro.byair.features.user_flight_stats_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.ShareRoute;
import unnamed.BackStackEntry;
import unnamed.FlightStatsEvent;
import unnamed.NavigationController;
import unnamed.ProfileScreenTarget;
import unnamed.RequestResult;
import unnamed.RouterCommands;

/**
 * The full stats screen's share actions through the app's joins: the toolbar's share icon opens the
 * share card route (all time while no year is picked, from the detail stats toolbar), and a section's
 * captured image is saved by the store's handler into the app's cache and handed to the share sheet;
 * a failed capture saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFlightStatsFullShareTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    /** The full stats screen's view model as its route's screen takes it (the route's scope). */
    private UserFlightStatsFullVm open(UserFlightStatsFullRoute route) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, route, c));
        KClass<UserFlightStatsFullVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null).get(kClass, null, null);
    }

    @Test
    public void theShareIconOpensTheShareCard() throws Exception {
        UserFlightStatsFullVm vm = open(new UserFlightStatsFullRoute());

        vm.onViewEvent(FlightStatsEvent.ShareIconClick.INSTANCE);
        Object top = null;
        for (int i = 0; i < 500 && !(top instanceof ShareRoute); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            List<BackStackEntry> backStack = router.getStateFlow().getValue().getBackStack();
            top = backStack.get(0).getDestination();
        }
        assertTrue(String.valueOf(top), top instanceof ShareRoute);
        assertEquals(0, ((ShareRoute) top).getParams().getStatsLabel());
        assertEquals(ProfileScreenTarget.DetailStatsToolbar, ((ShareRoute) top).getParams().getSource());
    }

    @Test
    public void aSectionsImageIsSavedAndSharedAndAFailedCaptureIsNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File saved = new File(context.getCacheDir(), "shared_images");
        UserFlightStatsFullVm vm = open(new UserFlightStatsFullRoute());

        vm.onViewEvent(new FlightStatsEvent.SaveImage(new RequestResult.Failure(new IllegalStateException("no capture"))));
        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        vm.onViewEvent(new FlightStatsEvent.SaveImage(new RequestResult.Success<>(image)));

        // bounded wait for the share sheet (the handler writes on the store's scope, the view model
        // hands the file on)
        Intent shared = null;
        for (int i = 0; i < 500 && shared == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(shared != null);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);

        File[] files = saved.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, files.length);
        assertEquals(files[0].getName(), stream.getLastPathSegment());
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(64, png.getWidth());
        assertEquals(Color.BLUE, png.getPixel(10, 10));
    }
}
