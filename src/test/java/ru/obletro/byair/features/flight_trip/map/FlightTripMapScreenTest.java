package ru.obletro.byair.features.flight_trip.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationData;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsVm;
import ru.obletro.byair.features.flight_trip.details.TripDetailsArgs;
import ru.obletro.domain.flights.UserFlightTripInfo;
import unnamed.BackStackEntry;
import unnamed.MyFlightsFixtures;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.TripDetailsOutEvent;

/**
 * The trip map from the app's modules: the trip details open it over themselves, and it draws one
 * route line for each of the trip's flights.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTripMapScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private NavigatorState before;

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    @Before
    public void keepTheNavigator() {
        before = router().getStateFlow().getValue();
    }

    @After
    public void restoreTheNavigator() {
        router().execute(state -> before);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theTripDetailsOpenTheMapWithALinePerFlight() throws InterruptedException {
        UserFlightTripInfo trip = MyFlightsFixtures.trip(30L, List.of(
                MyFlightsFixtures.flight(301, "SU 301", LocalDate.of(2030, 5, 1)),
                MyFlightsFixtures.flight(302, "SU 302", LocalDate.of(2030, 5, 3))), Collections.emptyList());
        KClass<FlightTripDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightTripDetailsVm.class);
        FlightTripDetailsVm details = koin.getOrCreateScope("trip-30-map", new TypeQualifier(kClass), null).get(kClass, null,
                () -> ParametersHolderKt.parametersOf(new TripDetailsArgs(trip, "RequestKeyOpenTripDetails")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> details.handleEffect(new TripDetailsOutEvent.OpenMap(trip), c));
        List<BackStackEntry> overlays = router().getStateFlow().getValue().getOverlays();
        FlightTripMapRoute route = (FlightTripMapRoute) overlays.get(overlays.size() - 1).getDestination();

        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        try {
            ComponentActivity activity = screen.get();
            Function4<String, Bundle, Composer, Integer, Unit> content =
                    (Function4<String, Bundle, Composer, Integer, Unit>) (Object) route.getContent();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> content.invoke("trip-30-map-screen", route.getArgs(), c2, 0), composer, 0, 0);
                return Unit.INSTANCE;
            });
            MapView map = null;
            for (int i = 0; i < 100 && (map == null || lines(map) < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                map = find(activity.getWindow().getDecorView());
                if (map == null || lines(map) < 2) Thread.sleep(20);
            }
            assertNotNull("the map is drawn", map);
            assertEquals(2, lines(map));
        } finally {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    private static int lines(MapView map) {
        int lines = 0;
        for (Object annotation : map.getComposeAnnotations().values()) {
            if (annotation instanceof PolylineAnnotationData) lines++;
        }
        return lines;
    }

    private static MapView find(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
