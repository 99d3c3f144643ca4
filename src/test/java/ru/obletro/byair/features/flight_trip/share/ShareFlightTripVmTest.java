package ru.obletro.byair.features.flight_trip.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.core.R;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.UserFlightTripInfo;
import unnamed.MessageController;
import unnamed.MyFlightsFixtures;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.RouterCommands;
import unnamed.ShareFlightTripAction;
import unnamed.ShareFlightTripInitMsg;
import unnamed.ShareFlightTripState;
import unnamed.SnackHandler;

/**
 * The trip share through the app's joins: the route that the trip details' share opens gives its view
 * model (from ShareModule, in the route's scope) the trip; the share icon asks the content for its
 * pictures, and the pictures captured are combined, saved and handed to the share sheet with the
 * trip's text. Pictures that could not be captured show the error instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFlightTripVmTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    private NavigatorState before;

    @Before
    public void keepTheNavigator() {
        before = router.getStateFlow().getValue();
    }

    @After
    public void restoreTheNavigator() {
        router.execute(state -> before);
    }

    private static UserFlightTripInfo trip() {
        return new UserFlightTripInfo(20L, LocalDate.of(2030, 5, 1), "Summer in Istanbul", 120L,
                List.of(MyFlightsFixtures.flight(201, "SU 201", LocalDate.of(2030, 5, 1))), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0), UserFlightTripInfo.Purpose.Leisure,
                Collections.singletonList(FlightSourceType.Regular), UserFlightTripInfo.Status.Active, null);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }

    /** The route that the trip details' share opens, and the view model that its screen takes. */
    private ShareFlightTripVm open() throws InterruptedException {
        ShareFlightTripDestination route = new ShareFlightTripDestination(
                new ShareFlightTripDestination.Params(trip(), ShareFlightTripInitMsg.Source.TripPage));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, route, c));
        KClass<ShareFlightTripVm> kClass = Reflection.getOrCreateKotlinClass(ShareFlightTripVm.class);
        ShareFlightTripVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
        idle();
        return vm;
    }

    private static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Sends the action and returns the picture request that the view model asks its content for. */
    private static ShareAction requested(ShareFlightTripVm vm, Object action) throws InterruptedException {
        List<ShareAction> requests = Collections.synchronizedList(new ArrayList<>());
        Job listening = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, c) -> vm.getEffects().getEventsFlow().collect((value, c2) -> {
                    requests.add(value);
                    return Unit.INSTANCE;
                }, c));
        try {
            vm.dispatch(action);
            for (int i = 0; i < 500 && requests.isEmpty(); i++) idle();
            assertEquals(1, requests.size());
            return requests.get(0);
        } finally {
            listening.cancel(null);
        }
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theShareIconSharesTheTripsPictureWithItsText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        ShareFlightTripVm vm = open();
        ShareFlightTripState state = vm.getState().getValue();
        assertEquals("Summer in Istanbul", state.getStats().getTitle());
        assertEquals(1, state.getStats().getFlightsCount());
        assertEquals("2", state.getStats().getAirports());
        assertEquals("2", state.getStats().getContinents());
        assertEquals("SVO", state.getMap().getFlights().get(0).getDeparture().getCode());

        ShareAction request = requested(vm, ShareFlightTripAction.Share.INSTANCE);
        assertTrue(request instanceof ShareAction.Default);

        vm.dispatch(new ShareFlightTripAction.ImagesCaptured(request, picture(Color.BLUE), picture(Color.WHITE), picture(Color.RED)));
        Intent shared = nextStarted();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(new File(new File(context.getCacheDir(), "shared_images"), stream.getLastPathSegment()).isFile());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Summer in Istanbul\n"));
    }

    @Test
    public void theStoryButtonSharesTheMapAndTheCardAsTwoPictures() throws Exception {
        ShareFlightTripVm vm = open();

        ShareAction request = requested(vm, ShareFlightTripAction.ShareStory.INSTANCE);
        assertTrue(request instanceof ShareAction.Alternate);
        vm.dispatch(new ShareFlightTripAction.ImagesCaptured(request, picture(Color.BLUE), picture(Color.WHITE), picture(Color.RED)));
        Intent shared = nextStarted();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        assertEquals(2, shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());
    }

    @Test
    public void picturesThatWereNotCapturedShowTheErrorAndShareNothing() throws Exception {
        MessageController messages = koin.get(Reflection.getOrCreateKotlinClass(MessageController.class), null, null);
        List<String> shown = Collections.synchronizedList(new ArrayList<>());
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });
        try {
            ShareFlightTripVm vm = open();
            // The map was not laid out yet, so the content had no picture of it.
            vm.dispatch(new ShareFlightTripAction.ImagesCaptured(new ShareAction.Default(), null, picture(Color.WHITE), picture(Color.RED)));
            for (int i = 0; i < 500 && shown.isEmpty(); i++) idle();
            assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.error_loading)), shown);
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            messages.detach();
        }
    }
}
