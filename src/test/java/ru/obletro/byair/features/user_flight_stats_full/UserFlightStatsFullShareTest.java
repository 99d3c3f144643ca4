package ru.obletro.byair.features.user_flight_stats_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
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
import unnamed.UserFlightStatsFullStore;

/**
 * The full stats screen's share actions through the app's joins: the toolbar's share icon opens the
 * share card route (all time while no year is picked, from the detail stats toolbar), and a section's
 * captured image is saved by the store's handler into the app's cache, a failed capture is not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFlightStatsFullShareTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void theShareIconOpensTheShareCard() throws Exception {
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        UserFlightStatsFullRoute route = new UserFlightStatsFullRoute();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, route, c));
        KClass<UserFlightStatsFullVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        UserFlightStatsFullVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null).get(kClass, null, null);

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
    public void aSectionsImageIsSavedAndAFailedCaptureIsNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File saved = new File(context.getCacheDir(), "shared_images");
        UserFlightStatsFullStore store = koin.get(Reflection.getOrCreateKotlinClass(UserFlightStatsFullStore.class), null, null);
        store.bind(scope);

        store.dispatch(new FlightStatsEvent.SaveImage(new RequestResult.Failure(new IllegalStateException("no capture"))));
        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        store.dispatch(new FlightStatsEvent.SaveImage(new RequestResult.Success<>(image)));

        // bounded wait for the written picture (the handler runs on the store's scope)
        File[] files = null;
        Bitmap png = null;
        for (int i = 0; i < 500 && png == null; i++) {
            Thread.sleep(10);
            files = saved.listFiles((dir, name) -> name.endsWith(".png"));
            if (files != null && files.length > 0) png = BitmapFactory.decodeFile(files[0].getPath());
        }
        assertTrue(png != null && files.length == 1);
        assertEquals(64, png.getWidth());
        assertEquals(Color.BLUE, png.getPixel(10, 10));
    }
}
